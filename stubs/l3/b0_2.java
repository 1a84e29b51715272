// Stand-in for Compose's TransformedText under the obfuscated name the compiled app uses; only a (the
// text shown) is here.
package l3;

public final class b0_2 {
    public final g3.g_2 a;

    public b0_2(g3.g_2 a) {
        this.a = a;
    }
}
