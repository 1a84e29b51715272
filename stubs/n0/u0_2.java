// Stand-in for a compiled-in Compose holder under this obfuscated name: it keeps the delegate (a), the
// map (b) and the value (c) it is made from.
package n0;

import java.util.Map;

public final class u0_2 {
    public final t1.g_2 a;
    public final Map<?, ?> b;
    public final t1.f_2 c;

    public u0_2(t1.g_2 a, Map<?, ?> b, t1.f_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
