// Stand-in for WorkManager's WorkDatabase (no reachable registry serves WorkManager): it keeps the work
// specs (id, unique name, cancelled and scheduled marks) in memory. Only the called members are here.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class WorkDatabase {
    /** One work spec. */
    public static final class Spec {
        public final UUID id;
        public final String name;
        public boolean cancelled;
        public boolean scheduled;

        public Spec(UUID id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** The work-spec DAO; a is the database it runs on. */
    public static final class SpecDao {
        public final WorkDatabase a;

        SpecDao(WorkDatabase a) {
            this.a = a;
        }
    }

    public final List<Spec> specs = new ArrayList<>();
    private final SpecDao specDao = new SpecDao(this);

    public SpecDao g() {
        return specDao;
    }

    /** Runs the body as one transaction: no other transaction on this database runs meanwhile. */
    public void runInTransaction(Runnable body) {
        synchronized (this) {
            body.run();
        }
    }
}
