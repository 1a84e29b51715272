// Stand-in for Compose's autofill ContentDataType under the obfuscated name the compiled app uses: an
// Android autofill type; a is Text.
package x1;

import android.view.View;

public final class m {
    public static final m a = new m(View.AUTOFILL_TYPE_TEXT);

    public final int type;

    public m(int type) {
        this.type = type;
    }
}
