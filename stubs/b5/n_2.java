// Stand-in for a compiled-in WorkManager runnable under this obfuscated name; only the kind called (6) is
// here: cancel, in the database, every work spec with the unique name given.
package b5;

import androidx.work.impl.WorkDatabase;

public final class n_2 implements Runnable {
    private final WorkDatabase db;
    private final String name;

    public n_2(WorkDatabase db, String name, o6.t_2 workManager, int kind) {
        this.db = db;
        this.name = name;
    }

    @Override
    public void run() {
        for (WorkDatabase.Spec spec : db.specs) {
            if (name.equals(spec.name)) {
                spec.cancelled = true;
            }
        }
    }
}
