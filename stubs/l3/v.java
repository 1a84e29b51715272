// Stand-in for Compose's TextFieldValue under the obfuscated name the compiled app uses: text (a),
// selection (b, a TextRange packed start << 32 | end) and composition (c). Only the called members are here.
package l3;

public final class v {
    public final g3.g_2 a;
    public final long b;
    public final g3.n0_2 c;

    /** TextFieldValue(text, selection) with the composition at its default, null (defaults mask 4); the selection is kept within the text. */
    public v(int defaults, long selection, String text) {
        this.a = new g3.g_2(text);
        int start = Math.max(0, Math.min((int) (selection >> 32), text.length()));
        int end = Math.max(0, Math.min((int) selection, text.length()));
        this.b = ((long) start << 32) | (end & 0xFFFFFFFFL);
        this.c = null;
    }
}
