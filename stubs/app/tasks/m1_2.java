// Stand-in for a compiled-in Compose text-field selection manager under this obfuscated name; only the
// called members are here: the text field's state (d), the offset mapping (b), the dragged handle (q),
// the drag position (i), the shown text (m) and the value (n).
package app.tasks;

public class m1_2 {
    public r0.i0_2 d;
    public OffsetMapping b;
    public i1.e1_2<Object> q;
    public c2.b_2 dragPosition;
    public g3.g_2 transformedText;
    public l3.v value;

    public c2.b_2 i() {
        return dragPosition;
    }

    public g3.g_2 m() {
        return transformedText;
    }

    public l3.v n() {
        return value;
    }

    /** Maps an offset in the original text to the shown text (b). */
    public interface OffsetMapping {
        int b(int offset);
    }
}
