// Stand-in for Compose's boxed IntSize under the obfuscated name the compiled app uses: the packed value
// (width in the high 32 bits, height in the low). Only the called members are here.
package s3;

public final class l_2 {
    public final long a;

    public l_2(long a) {
        this.a = a;
    }

    /** Whether two packed sizes are equal. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
