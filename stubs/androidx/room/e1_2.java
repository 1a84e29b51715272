// Stand-in for a compiled-in flow collector the app builds under this obfuscated name (androidx.room.SharedSuspendLambda
// kind 2 collects an interaction flow with it): it keeps the latest value in its first holder.
package androidx.room;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.u_2;
import kotlinx.coroutines.flow.FlowCollector;

public final class e1_2 implements FlowCollector<Object> {
    private final u_2 latest;

    public e1_2(u_2 first, u_2 second, u_2 third, f0.z_2 source, int kind) {
        this.latest = first;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        latest.l = value;
        return kotlin.Unit.INSTANCE;
    }
}
