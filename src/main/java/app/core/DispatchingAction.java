/*
 * Packs many unrelated no-argument callbacks into one Function0: invoke switches on kind, casts
 * target to the type that case expects, and either returns a value built from it or runs a side
 * effect and returns Unit. A kind paired with a target of the wrong type fails with
 * ClassCastException only when invoked. Any Throwable, checked or not, leaves invoke unchanged
 * through rethrow.
 */
package app.core;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.w0_2;
import androidx.room.o0_2;
import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import f0.d1;
import f0.r1_2;

import h0.b1_2;
import h0.h1_2;

import i1.n1_2;

import io.nekohasekai.sfa.bg.ServiceNotification;
import io.nekohasekai.sfa.database.preference.KeyValueDatabase_Impl;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

import r0.i0_2;

public final class DispatchingAction implements Function0 {

    public final int kind;
    public final Object target;

    /**
     * Always kind 21; the tag argument is not stored.
     */
    public DispatchingAction(d2.p_2 target, long tag) {
        this.kind = 21;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    // getClass() throws NullPointerException when the service is missing, so null
                    // never reaches the cast.
                    Object svc = ((InputMethodHost) this.target).view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    svc.getClass();
                    return (InputMethodManager) svc;
                }

                case 1: {
                    View view = ((InputConnectionHost) this.target).view;
                    // false makes this a BaseInputConnection that is not a full editor.
                    return new BaseInputConnection(view, false);
                }

                case 2:
                    return m0_2.h((w0_2) this.target);

                case 3: {
                    androidx.room.l_2 tracker = (androidx.room.l_2) this.target;
                    o0_2 db = tracker.a;
                    // True when the database is not in compatibility mode, or when it is open
                    // anyway.
                    return Boolean.valueOf(!db.inCompatibilityMode() || db.isOpenInternal$room_runtime());
                }

                case 4:
                    ((Runnable) this.target).run();
                    return kotlin.Unit.INSTANCE;

                case 5:
                    return ((Callable) this.target).call();

                case 6: {
                    b1.i_2 pane = (b1.i_2) this.target;
                    // J is cleared before the three v2.j_2 calls, which then run in the order l,
                    // k, j.
                    pane.J = null;
                    v2.j_2.l(pane);
                    v2.j_2.k(pane);
                    v2.j_2.j(pane);
                    return Boolean.TRUE;
                }

                case 7:
                    return new d.w_2((d.y_2) this.target);

                case 8:
                    return d0.e_2.i(((j9.CoroutineScopeBridge) this.target).d());

                case 9: {
                    d6.h_2 cfg = (d6.h_2) this.target;
                    SQLiteOpenHelper openHelper;
                    String fileName = cfg.m;
                    // A null name or a false o flag passes cfg.m through unchanged; otherwise the
                    // name is resolved inside the context's no-backup directory, so "x.db" becomes
                    // an absolute path ending in "/x.db" under getNoBackupFilesDir().
                    if (fileName == null || !cfg.o) {
                        openHelper = new d6.g_2(
                                cfg.l, cfg.m, new DatabaseCallback(21, (byte) 0), cfg.n, cfg.p);
                    } else {
                        File noBackup = cfg.l.getNoBackupFilesDir();
                        File databaseFile = new File(Objects.requireNonNull(noBackup), fileName);
                        openHelper = new d6.g_2(
                                cfg.l, databaseFile.getAbsolutePath(), new DatabaseCallback(21, (byte) 0), cfg.n, cfg.p);
                    }
                    // Write-ahead logging follows cfg.r in both branches.
                    openHelper.setWriteAheadLoggingEnabled(cfg.r);
                    return openHelper;
                }

                case 10:
                    v2.j_2.j((e1.a_2) this.target);
                    return kotlin.Unit.INSTANCE;

                case 11: {
                    r1_2 r1 = (r1_2) this.target;
                    // L and M are kept in step: both are null when the lookup finds nothing,
                    // otherwise M holds an f0.g_2 built from the same four fields of L.
                    f0.h_2 info = (f0.h_2) v2.j_2.h(r1, d1.a);
                    r1.L = info;

                    f0.g_2 result = null;
                    if (info != null) {
                        result = new f0.g_2(
                                info.a, info.b, info.c, info.d);
                    }
                    r1.M = result;
                    return kotlin.Unit.INSTANCE;
                }

                case 12: {
                    g1.u_2 source = (g1.u_2) this.target;
                    float t = o6.v.K(
                            g1.v.d, g1.v.e, source.a());
                    return new s3.f_2(t);
                }

                case 13:
                    return (ViewParent) this.target;

                case 14:
                    return (b1_2) l9.o_2.a(((l9.k_2) this.target).g());

                case 15:
                    return ServiceNotification.createLazyValue((ServiceNotification) this.target);

                case 16:
                    return KeyValueDatabase_Impl.createLazyValue((KeyValueDatabase_Impl) this.target);

                case 17:
                    return ((m0.r_2) this.target).g().n;

                case 18: {
                    n0.y_2 rcv = (n0.y_2) this.target;
                    n0.v v = rcv.j;
                    // A null j skips the call, but Unit is still returned.
                    if (v != null) {
                        v2.j_2.j(v);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 19:
                    return ((Worker) this.target).a();

                case 20:
                    return (c2.c_2) this.target;

                case 21:
                    return ((d2.q_2) this.target).c;

                case 22:
                    w6.b_2.a((o6.o_2) this.target);
                    return kotlin.Unit.INSTANCE;

                case 23: {
                    o6.t_2 runner = (o6.t_2) this.target;
                    WorkDatabase workDB = runner.c;
                    Context ctx = runner.a_3;
                    String jobsTag = q6.c_2.q;

                    // cancelAll through q6.a_2.a runs only on API 34 and up; the per-id
                    // cancellation below runs on every level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        q6.a_2.a(ctx).cancelAll();
                    }

                    JobScheduler js = (JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                    ArrayList stale = q6.c_2.f(ctx, js);
                    // A null or empty list from q6.c_2.f skips the per-id cancellation.
                    if (stale != null && !stale.isEmpty()) {
                        for (Object ji : stale) {
                            q6.c_2.b(js, ((JobInfo) ji).getId());
                        }
                    }
                    Number cnt = (Number) x5.a_2.p(
                            workDB.g().a, false, true, new m0.n_2(26));
                    cnt.intValue();

                    // o6.i_2.b runs only after the scheduled jobs have been cancelled.
                    o6.i_2.b(runner.b, workDB, runner.e);
                    return kotlin.Unit.INSTANCE;
                }

                case 24: {
                    p0.e_2 elem = (p0.e_2) this.target;
                    // Passes the opposite of X to Y, so X true sends false.
                    elem.Y.invoke(Boolean.valueOf(!elem.X));
                    return kotlin.Unit.INSTANCE;
                }

                case 25: {
                    q3.b_2 holder = (q3.b_2) this.target;
                    n1_2 sizeState = holder.n;
                    // nothing to return while the size holds the sentinel value
                    if (((c2.e_2) sizeState.getValue()).a_3 != 9205357640488583168L
                            && !c2.e_2.c(((c2.e_2) sizeState.getValue()).a_3)) {
                        d2.q_2 pipe = holder.l;
                        long pos = ((c2.e_2) sizeState.getValue()).a_3;
                        return pipe.c;
                    }
                    return null;
                }

                case 26: {
                    i0_2 state = (i0_2) this.target;
                    return state.d();
                }

                case 27: {
                    h1_2 state = (h1_2) this.target;
                    return new r0.w0_2(state, 0.0F);
                }

                case 28:
                    return (r3.o_2) this.target;

                // Any other kind needs a Function0 target. It runs the target and always returns
                // Unit.
                default: {
                    Function0 action = (Function0) this.target;
                    action.invoke();
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Kind and target are stored as given; nothing checks that they match until invoke.
     */
    public DispatchingAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Throws its argument as it is, with the generic cast letting checked exceptions, such as
     * those from Callable.call in case 5, pass without wrapping; the RuntimeException return type
     * only lets callers write throw rethrow(e), since it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
