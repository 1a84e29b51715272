// Stand-in for Compose's TextRange under the obfuscated name the compiled app uses: start and end; b is
// the empty range at 0 (TextRange.Zero).
package g3;

public final class n0_2 {
    public static final n0_2 b = new n0_2(0, 0);

    public final int start;
    public final int end;

    public n0_2(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
