/*
 * Runs DispatchingAction once for each kind the test covers and checks the value it returns or the
 * side effect it leaves, under Robolectric. The action is given an integer kind and a target
 * object. The run helper builds a new action and invokes it at once. file narrows kind 9 to the
 * database name of the helper it returns. The kinds covered are 0, 1, 3, 4, 5, 9, 19, 23, 24 and
 * 99. Each target is built so that its effect can be observed afterwards.
 */
package app.core;

import static org.junit.Assert.*;

import kotlin.jvm.functions.Function0;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import androidx.work.impl.WorkDatabase;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchingActionTest {
    /**
     * Each call makes a new action, so the only state shared between cases is what the targets
     * themselves hold.
     */
    private static Object run(int kind, Object target) {
        return new DispatchingAction(kind, target).invoke();
    }

    /**
     * Kind 9 returns a SQLiteOpenHelper, and only the name it reports is compared. The last
     * boolean passed to the target's constructor is not varied by any caller.
     */
    private static String file(Context ctx, String name, boolean noBackup) {
        return ((SQLiteOpenHelper) run(9, new d6.h_2(ctx, name, 1, noBackup, false, false))).getDatabaseName();
    }

    @Test
    public void everyKind() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        android.view.View view = new android.view.View(ctx);
        // Kinds 0 and 1 both wrap the same view, and only the type of the returned object is
        // checked.
        assertTrue(run(0, new InputMethodHost(view)) instanceof InputMethodManager);
        assertTrue(run(1, new InputConnectionHost(view)) instanceof BaseInputConnection);

        // The same db object is checked with kind 3 in three states. It yields true at first and
        // false once compatibilityMode is set. It yields true again when a database is attached,
        // so compatibilityMode alone does not decide the result.
        var db = new androidx.room.o0_2();
        assertEquals(true, run(3, new androidx.room.l_2(db)));
        db.compatibilityMode = true;
        assertEquals(false, run(3, new androidx.room.l_2(db)));
        db.database = SQLiteDatabase.create(null);
        assertEquals(true, run(3, new androidx.room.l_2(db)));

        // ran is a one-slot array so the lambdas can increment it. It ends at 2 only if both the
        // kind 4 Runnable and the kind 99 Function0 actually ran.
        int[] ran = {0};
        // Kind 4 answers with kotlin.Unit. Kind 5 passes on the Callable's value, and it passes on
        // the checked IOException unwrapped.
        assertSame(kotlin.Unit.INSTANCE, run(4, (Runnable) () -> ran[0]++));
        assertEquals("called", run(5, (Callable<Object>) () -> "called"));
        assertThrows(IOException.class, () -> run(5, (Callable<Object>) () -> { throw new IOException(); }));

        // A no-backup name becomes its absolute path under getNoBackupFilesDir, a normal name
        // comes back unchanged, and a null name stays null.
        assertEquals(new File(ctx.getNoBackupFilesDir(), "w.db").getAbsolutePath(), file(ctx, "w.db", true));
        assertEquals("w.db", file(ctx, "w.db", false));
        assertNull(file(ctx, null, true));

        // Kind 19 returns whatever the worker's a() returns.
        assertEquals("done", run(19, new androidx.work.Worker() {
            public Object a() { return "done"; }
        }));

        // Job 0 is aimed at WorkManager's SystemJobService and job 1 at an unrelated class. The
        // minimum latency keeps both pending. After kind 23, only job 1's service may remain
        // scheduled.
        JobScheduler js = ctx.getSystemService(JobScheduler.class);
        String[] services = {"androidx.work.impl.background.systemjob.SystemJobService", "other.Service"};
        for (int id = 0; id < 2; id++) {
            js.schedule(new JobInfo.Builder(id, new ComponentName(ctx, services[id])).setMinimumLatency(9000).build());
        }
        var wdb = new WorkDatabase();
        var live = new WorkDatabase.Spec(UUID.randomUUID(), "live");
        var gone = new WorkDatabase.Spec(UUID.randomUUID(), "gone");
        // Both specs are marked scheduled, but gone is also cancelled. The consumer records the
        // names handed to it, and only live may arrive.
        live.scheduled = gone.scheduled = gone.cancelled = true;
        wdb.specs.add(live);
        wdb.specs.add(gone);
        var handed = new ArrayList<String>();
        Consumer<List<WorkDatabase.Spec>> sched = specs -> specs.forEach(s -> handed.add(s.name));
        run(23, new o6.t_2(ctx, null, wdb, List.of(sched)));
        assertEquals(services[1], js.getAllPendingJobs().get(0).getService().getClassName());
        assertEquals(1, js.getAllPendingJobs().size());
        assertEquals(List.of("live"), handed);

        // Kind 24 runs twice on the same object, before and after X is set to true. The values
        // passed to Y must be true and then false.
        var toggle = new p0.e_2();
        var seen = new ArrayList<Object>();
        toggle.Y = v -> seen.add(v);
        run(24, toggle);
        toggle.X = true;
        run(24, toggle);
        assertEquals(List.of(true, false), seen);

        // Kind 99 invokes the Function0 and answers with Unit. The count check below confirms that
        // it ran once, in addition to kind 4's single run.
        assertSame(kotlin.Unit.INSTANCE, run(99, (Function0<Object>) () -> ran[0]++));
        assertEquals(2, ran[0]);
    }
}
