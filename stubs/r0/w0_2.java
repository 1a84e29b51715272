// Stand-in for a compiled-in Compose text-field value under this obfuscated name: the state it reads and
// a float.
package r0;

public final class w0_2 {
    public final h0.h1_2 a;
    public final float b;

    public w0_2(h0.h1_2 a, float b) {
        this.a = a;
        this.b = b;
    }
}
