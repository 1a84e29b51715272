// Stand-in for a compiled-in Compose lambda under this obfuscated name: it hands the frame time to the
// callback it wraps.
package i1;

public final class b1_2 implements z8.l_2<Object, Object> {
    private final z8.l_2 onFrame;

    public b1_2(z8.l_2 onFrame, int kind) {
        this.onFrame = onFrame;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object frameTimeNanos) {
        return onFrame.invoke(frameTimeNanos);
    }
}
