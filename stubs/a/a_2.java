// Stand-in for compiled-in Compose functions under this obfuscated name; only the called member is
// here: c, a suspend call on an f0.e0_2 node that completes at once in the stand-in.
package a;

public final class a_2 {
    private a_2() {}

    public static Object c(f0.e0_2 node, Object rect, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
