// Stand-in for a compiled-in Compose lambda under this obfuscated name: it hands the frame time to the
// callback it wraps.
package i1;

import kotlin.jvm.functions.Function1;

public final class b1_2 implements Function1<Object, Object> {
    private final Function1 onFrame;

    public b1_2(Function1 onFrame, int kind) {
        this.onFrame = onFrame;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object frameTimeNanos) {
        return onFrame.invoke(frameTimeNanos);
    }
}
