// Stand-in for Compose runtime functions under the obfuscated name the compiled app uses; only the
// called member is here: p, the frame clock (i1.a1_2) of a coroutine context.
package i1;

import kotlin.coroutines.CoroutineContext;

public final class v {
    private v() {}

    public static a1_2 p(CoroutineContext context) {
        a1_2 clock = context.get(a1_2.KEY);
        if (clock == null) throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.");
        return clock;
    }
}
