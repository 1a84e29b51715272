// Stand-in for androidx.collection's ScatterSet under the obfuscated name the compiled app uses: the
// metadata words (a, eight control bytes each; a byte below 0x80 marks an occupied slot) and the
// elements (b). Only the called members are here.
package a0;

public class m0_2 {
    public final long[] a;
    public final Object[] b;

    public m0_2(long[] a, Object[] b) {
        this.a = a;
        this.b = b;
    }
}
