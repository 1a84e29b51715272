// Stand-in for a compiled-in Compose value under this obfuscated name, made from the four parts of an
// f0.h_2.
package f0;

public final class g_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public g_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
