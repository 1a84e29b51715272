// Stand-in for Compose's TextRange under the obfuscated name the compiled app uses: start and end; b is
// the empty range at 0 (TextRange.Zero). Packed ranges (start << 32 | end, see
// g3.e0_2.b) are compared by b, box into one by the long constructor, and c tells a collapsed one.
package g3;

public final class n0_2 {
    public static final n0_2 b = new n0_2(0, 0);

    public final int start;
    public final int end;

    public n0_2(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public n0_2(long packed) {
        this((int) (packed >> 32), (int) packed);
    }

    public static boolean c(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }

    /** Whether two packed ranges are equal. */
    public static boolean b(long first, long second) {
        return first == second;
    }
}
