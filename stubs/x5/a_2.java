// Stand-in for Room's DBUtil under the obfuscated name the compiled app uses; only p (performBlocking:
// run the block on the database, in one transaction when asked, and give its result) is here. The
// WorkManager database stand-in is its own connection.
package x5;

import androidx.work.impl.WorkDatabase;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    public static Object p(WorkDatabase db, boolean readOnly, boolean inTransaction, Function1<Object, Object> block) {
        if (!inTransaction) {
            return block.invoke(db);
        }
        Object[] result = new Object[1];
        db.runInTransaction(() -> result[0] = block.invoke(db));
        return result[0];
    }
}
