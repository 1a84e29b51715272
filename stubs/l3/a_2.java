// Stand-in for Compose's CommitTextCommand under the obfuscated name the compiled app uses: puts the text
// in place of the composition, or else of the selection, and moves the cursor by newCursorPosition.
package l3;

import com.google.android.material.datepicker.p_2;

public final class a_2 implements g_2 {
    public final String text;
    public final int newCursorPosition;

    public a_2(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void a(p_2 buffer) {
        boolean composing = buffer.compositionStart >= 0;
        int start = composing ? buffer.compositionStart : buffer.selectionStart;
        buffer.text.replace(start, composing ? buffer.compositionEnd : buffer.selectionEnd, text);
        int end = start + text.length();
        int cursor = newCursorPosition > 0 ? end + newCursorPosition - 1 : end + newCursorPosition - text.length();
        buffer.selectionStart = buffer.selectionEnd = Math.max(0, Math.min(cursor, buffer.text.length()));
        buffer.compositionStart = buffer.compositionEnd = -1;
    }
}
