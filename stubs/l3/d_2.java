// Stand-in for Compose's FinishComposingTextCommand under the obfuscated name the compiled app uses: ends
// the composition, keeping its text.
package l3;

import com.google.android.material.datepicker.p_2;

public final class d_2 implements g_2 {
    @Override
    public void a(p_2 buffer) {
        buffer.compositionStart = buffer.compositionEnd = -1;
    }
}
