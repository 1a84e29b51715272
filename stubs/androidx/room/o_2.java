// Stand-in for a compiled-in flow under this obfuscated name: c collects it (androidx.room.SharedSuspendLambda kind 10
// collects it into n9.t_2.l), handed on to the kotlinx flow it wraps.
package androidx.room;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class o_2 {
    private final Flow<?> flow;

    public o_2(Flow<?> flow) {
        this.flow = flow;
    }

    @SuppressWarnings("unchecked")
    public Object c(FlowCollector<?> collector, Continuation<?> continuation) {
        return ((Flow<Object>) flow).collect((FlowCollector<Object>) collector, (Continuation<kotlin.Unit>) continuation);
    }
}
