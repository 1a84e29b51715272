// Stand-in for a compiled-in WorkManager runnable under this obfuscated name; only the kind called (15)
// is here: cancel, in the work manager's database, the work spec with the id given.
package androidx.room;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public final class x0_2 implements Runnable {
    private final o6.t_2 workManager;
    private final UUID id;

    public x0_2(int kind, o6.t_2 workManager, UUID id) {
        this.workManager = workManager;
        this.id = id;
    }

    @Override
    public void run() {
        for (WorkDatabase.Spec spec : workManager.c.specs) {
            if (spec.id.equals(id)) {
                spec.cancelled = true;
            }
        }
    }
}
