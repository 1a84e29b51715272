// Stand-in for WorkManager's Schedulers under the obfuscated name the compiled app uses; only the called
// member is here: b (schedule).
package o6;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class i_2 {
    private i_2() {}

    /** Marks the work not cancelled and not yet scheduled as scheduled, in one transaction, and hands it to each scheduler. */
    public static void b(Object configuration, WorkDatabase db, List<Consumer<List<WorkDatabase.Spec>>> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        List<WorkDatabase.Spec> eligible = new ArrayList<>();
        db.runInTransaction(() -> {
            for (WorkDatabase.Spec spec : db.specs) {
                if (!spec.cancelled && !spec.scheduled) {
                    spec.scheduled = true;
                    eligible.add(spec);
                }
            }
        });
        if (!eligible.isEmpty()) {
            for (Consumer<List<WorkDatabase.Spec>> scheduler : schedulers) {
                scheduler.accept(eligible);
            }
        }
    }
}
