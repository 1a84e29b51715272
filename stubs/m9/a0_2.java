// Stand-in for kotlinx.coroutines' flow functions under the obfuscated name the compiled app uses; only
// the called member (k: collect) is here, handed on to kotlinx.
package m9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class a0_2 {
    private a0_2() {}

    @SuppressWarnings("unchecked")
    public static Object k(Flow<?> flow, FlowCollector<?> collector, Continuation<? super kotlin.Unit> continuation) {
        return ((Flow<Object>) flow).collect((FlowCollector<Object>) collector, continuation);
    }
}
