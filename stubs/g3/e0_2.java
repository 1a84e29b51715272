// Stand-in for Compose's TextRange builder under the obfuscated name the compiled app uses: b packs start
// and end into one long (start in the high 32 bits), as g3.n0_2 reads it.
package g3;

public final class e0_2 {
    private e0_2() {}

    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
