// Stand-in for a kotlinx.coroutines channel under the obfuscated name the compiled app uses; only the
// called member (i: receive) is here.
package l9;

public interface g_2 {
    Object i(kotlin.coroutines.Continuation<?> continuation);
}
