// Stand-in for the obfuscated name of Compose's rememberComposableLambda: only the called member is here.
package q1;

import androidx.compose.runtime.internal.ComposableLambda;

public final class h_2 {
    private h_2() {}

    public static ComposableLambda c(int key, kotlin.jvm.functions.Function2 block, i1.u_2 composer) {
        return new ComposableLambda(key, block);
    }
}
