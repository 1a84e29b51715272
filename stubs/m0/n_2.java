// Stand-in for a compiled-in WorkManager DAO body under this obfuscated name; only kind 26, the one
// called, is here: resetScheduledState, which marks every unfinished (not cancelled) work spec as not
// scheduled and gives how many it matched.
package m0;

import androidx.work.impl.WorkDatabase;

import kotlin.jvm.functions.Function1;

public final class n_2 implements Function1<Object, Object> {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        int count = 0;
        for (WorkDatabase.Spec spec : ((WorkDatabase) connection).specs) {
            if (!spec.cancelled) {
                spec.scheduled = false;
                count++;
            }
        }
        return count;
    }
}
