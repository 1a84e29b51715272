// Stand-in for Compose's legacy text-field state under the obfuscated name the compiled app uses; only
// the called members are here: e and f set the selection and deletion preview highlights.
package r0;

public class i0_2 {
    public g3.n0_2 selectionPreview;
    public g3.n0_2 deletionPreview;

    public void e(g3.n0_2 range) {
        selectionPreview = range;
    }

    public void f(g3.n0_2 range) {
        deletionPreview = range;
    }
}
