// Stand-in for Compose's legacy text-field state under the obfuscated name the compiled app uses; only
// the called members are here: e and f set the selection and deletion preview highlights, a is the text
// delegate and d() the layout result, with the text layout types they hold; d is the edit processor, e
// the input session (when open) and v_2 the value-change callback.
package r0;

public class i0_2 {
    public g3.n0_2 selectionPreview;
    public g3.n0_2 deletionPreview;
    public Delegate a;
    public LayoutProxy layout;
    public l3.EditProcessor d;
    public l3.a0_2 e;
    public m v_2;

    public void e(g3.n0_2 range) {
        selectionPreview = range;
    }

    public void f(g3.n0_2 range) {
        deletionPreview = range;
    }

    public LayoutProxy d() {
        return layout;
    }

    /** The text delegate; a is the text it lays out. */
    public static final class Delegate {
        public final g3.g_2 a;

        public Delegate(g3.g_2 a) {
            this.a = a;
        }
    }

    /** The layout result seen from the decoration box; a is the text layout. */
    public static final class LayoutProxy {
        public final TextLayout a;

        public LayoutProxy(TextLayout a) {
            this.a = a;
        }

        /** A packed offset in the decoration box in inner text coordinates: the inner box sits at its origin here. */
        public long d(long offset) {
            return offset;
        }
    }

    /** A text layout result: each line's left (d) and right (e); b holds the lines. */
    public static final class TextLayout {
        public final Lines b;
        private final float[] lefts;
        private final float[] rights;

        public TextLayout(Lines b, float[] lefts, float[] rights) {
            this.b = b;
            this.lefts = lefts;
            this.rights = rights;
        }

        public float d(int line) {
            return lefts[line];
        }

        public float e(int line) {
            return rights[line];
        }
    }

    /** The laid-out lines (a multi-paragraph): the line of an offset (d), a line's top (f) and bottom (b). */
    public static final class Lines {
        private final int[] starts;
        private final float[] tops;
        private final float[] bottoms;

        public Lines(int[] starts, float[] tops, float[] bottoms) {
            this.starts = starts;
            this.tops = tops;
            this.bottoms = bottoms;
        }

        public int d(int offset) {
            int line = 0;
            while (line + 1 < starts.length && starts[line + 1] <= offset) {
                line++;
            }
            return line;
        }

        public float f(int line) {
            return tops[line];
        }

        public float b(int line) {
            return bottoms[line];
        }
    }
}
