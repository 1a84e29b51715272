// Stand-in for Compose's text EditingBuffer under the obfuscated name the app gives it; only what the
// edit commands l3.a_2 and l3.d_2 use is here: the text, the selection, and the composition (-1: none).
package com.google.android.material.datepicker;

public class p_2 {
    public final StringBuilder text = new StringBuilder();
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;
}
