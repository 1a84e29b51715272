// Stand-in for an obfuscated Compose-internal state that takes a new offset through g() and then
// has its change callback c run; only the members ProfileIdTask kind 1 calls are here, plus the
// offset it holds.
package n0;

import kotlin.jvm.functions.Function0;

public class s_2 {
    public static int t;

    public final Function0 c;
    public long offset;

    public s_2(Function0 c) {
        this.c = c;
    }

    public void g(long offset) {
        this.offset = offset;
    }
}
