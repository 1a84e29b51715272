// Stand-in for Compose's EditProcessor, under a name chosen for the stand-in (the app reaches it through
// r0.i0_2.d): p applies edit commands to a buffer holding the current value and returns the new value.
package l3;

import com.google.android.material.datepicker.p_2;

import java.util.List;

public final class EditProcessor {
    public v value;

    public EditProcessor(v value) {
        this.value = value;
    }

    public v p(List<?> commands) {
        p_2 buffer = new p_2();
        buffer.text.append(value.a);
        buffer.selectionStart = (int) (value.b >> 32);
        buffer.selectionEnd = (int) value.b;
        for (Object command : commands) {
            ((g_2) command).a(buffer);
        }
        value = new v(4, g3.e0_2.b(buffer.selectionStart, buffer.selectionEnd), buffer.text.toString());
        return value;
    }
}
