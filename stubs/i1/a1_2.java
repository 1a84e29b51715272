// Stand-in for Compose's MonotonicFrameClock (a context element), under a name chosen for the stand-in;
// only the called member is here: a, withFrameNanos.
package i1;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface a1_2 extends p8.f_2 {
    CoroutineContext.Key<a1_2> KEY = new CoroutineContext.Key<a1_2>() {};

    Object a(Function1 onFrame, kotlin.coroutines.Continuation<?> continuation);

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }
}
