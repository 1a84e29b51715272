// Stand-in for Compose's boxed Offset under the obfuscated name the compiled app uses: the packed value
// (x in the high 32 bits, y in the low, as float bits). Only the called members are here.
package c2;

public final class b_2 {
    public final long a_3;

    public b_2(long a_3) {
        this.a_3 = a_3;
    }
}
