// Stand-in for kotlinx.coroutines' NopCollector under the obfuscated name the compiled app uses: a flow
// collector that drops every value.
package n9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class t_2 implements FlowCollector<Object> {
    public static final t_2 l = new t_2();

    private t_2() {}

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
