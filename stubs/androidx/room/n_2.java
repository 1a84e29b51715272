// Stand-in for a compiled-in flow collector the app builds under this obfuscated name (androidx.room.SharedSuspendLambda
// kind 5 collects a flow with it): it keeps the latest value in its holder.
package androidx.room;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.u_2;
import kotlinx.coroutines.flow.FlowCollector;

public final class n_2 implements FlowCollector<Object> {
    private final u_2 latest;

    public n_2(int kind, u_2 latest, f1.l3_2 owner) {
        this.latest = latest;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        latest.l = value;
        return kotlin.Unit.INSTANCE;
    }
}
