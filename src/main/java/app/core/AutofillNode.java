/*
 * Describes an editable text field to a semantics node and to autofill. u copies the current
 * textValue, the valueState text and the selection into a d3.w_2 node, adds the autofill value on
 * API 26 and up, and registers SemanticsLambda, SemanticsQueryLambda and SemanticsActionLambda
 * callbacks built around this instance, so they act on its fields. applyTextResult is a static
 * path for incoming text: it routes the text through the session's connection when one exists and
 * reports the result through the session's value-change callback.
 */
package app.core;

import android.os.Build;
import android.view.autofill.AutofillValue;

import app.tasks.m1_2;

import g3.n0_2;

import java.util.List;

import r0.i0_2;

import v2.t1_2;

public final class AutofillNode extends v2.i_2 implements t1_2 {
    /**
     * Read in u for its text (a) and its selection (b).
     */
    public l3.v textValue;
    public l3.b0_2 valueState;
    public m1_2 inputConnection;
    public i0_2 editorSession;
    public l3.p_2 keyboardOptions;

    /**
     * Its d field selects the d3.s_2.q entry in u, and its e field is the IME action published
     * under d3.s_2.H.
     */
    public l3.j_2 imeOptions;
    /**
     * Gates the set-text, insert-text, cut and paste actions in u, and is published under
     * d3.s_2.N.
     */
    public boolean singleLine;
    public b2.u_2 layoutResult;

    /**
     * Does nothing unless fromAutofill is true. With a connection, the edits are applied to
     * session.d, and that result goes to the connection and then to onValueChange; without one,
     * only onValueChange runs.
     */
    public static void applyTextResult(i0_2 session, String text, boolean fromAutofill) {
        if (!fromAutofill) return;
        l3.a0_2 connection = session.e;
        r0.m onValueChange = session.v_2;
        if (connection != null) {
            // The two edit objects are applied in list order: an l3.d_2 first, then an l3.a_2
            // carrying the new text.
            List filters = o6.v.N(new l3.g_2[]{
                            new l3.d_2(),
                            new l3.a_2(text, 1)});
            l3.v finalValue = session.d.p(filters);

            connection.a(null, finalValue);

            onValueChange.invoke(finalValue);
            return;
        }
        int length;
        // Without a connection the value is built from the text alone, with its length passed
        // twice to g3.e0_2.b; for "abc" that is g3.e0_2.b(3, 3).
        onValueChange.invoke(new l3.v(4, g3.e0_2.b(length = text.length(), length), text));
    }

    @Override
    public final void u(d3.w_2 node) {
        g3.g_2 text = this.textValue.a;

        node.a(d3.s_2.E, text);
        g3.g_2 editableText = this.valueState.a;

        node.a(d3.s_2.F, editableText);

        long selection = this.textValue.b;

        node.a(d3.s_2.G, new n0_2(selection));

        node.a(d3.s_2.r, x1.m.a);

        x1.f_2 wrapper;
        // AutofillValue exists only from API 26 (O), so older devices get no d3.s_2.s entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wrapper = new x1.f_2(AutofillValue.forText(this.textValue.a));
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            node.a(d3.s_2.s, wrapper);
        }

        d3.u_2.b(node, new SemanticsLambda(this, 0));

        // Values other than 4, 6, 7 and 8 add no d3.s_2.q entry.
        if (this.imeOptions.d == 6) {
            node.a(d3.s_2.q, x1.n_2.c);
        } else if (this.imeOptions.d == 7 || this.imeOptions.d == 8) {
            node.a(d3.s_2.q, x1.n_2.b);
        } else if (this.imeOptions.d == 4) {
            node.a(d3.s_2.q, x1.n_2.d);
        }


        // Multi-line fields get a d3.s_2.i entry with Unit as its value; single-line ones get
        // none.
        if (!this.singleLine) {
            node.a(d3.s_2.i, kotlin.Unit.INSTANCE);
        }

        boolean isSingleLine = this.singleLine;
        node.a(d3.s_2.N, isSingleLine);


        d3.u_2.a(node, new SemanticsLambda(this, 1));

        // The set-text and insert-text actions are registered only when singleLine is true.
        if (isSingleLine) {
            SemanticsLambda setTextAction = new SemanticsLambda(this, 2);
            node.a(d3.k_2.k, new d3.a_2(null, setTextAction));
            SemanticsLambda insertTextAction = new SemanticsLambda(this, node);
            node.a(d3.k_2.o, new d3.a_2(null, insertTextAction));
        }


        SemanticsQueryLambda setSelectionAction = new SemanticsQueryLambda(0, this);
        node.a(d3.k_2.j, new d3.a_2(null, setSelectionAction));

        int imeAction = this.imeOptions.e;
        SemanticsActionLambda onImeAction = new SemanticsActionLambda(this, 6);
        node.a(d3.s_2.H, new l3.i_2(imeAction));
        node.a(d3.k_2.p, new d3.a_2(null, onImeAction));

        SemanticsActionLambda onClickAction = new SemanticsActionLambda(this, 7);
        node.a(d3.k_2.b, new d3.a_2(null, onClickAction));

        SemanticsActionLambda onLongClickAction = new SemanticsActionLambda(this, 1);

        node.a(d3.k_2.c, new d3.a_2(null, onLongClickAction));



        // Copy, and cut only when singleLine is also true, are offered only when n0_2.c returns
        // false for the current selection.
        if (!n0_2.c(this.textValue.b)) {
            SemanticsActionLambda copyTextAction = new SemanticsActionLambda(this, 2);

            node.a(d3.k_2.q, new d3.a_2(null, copyTextAction));

            if (this.singleLine) {
                SemanticsActionLambda cutTextAction = new SemanticsActionLambda(this, 3);
                node.a(d3.k_2.r, new d3.a_2(null, cutTextAction));
            }
        }


        if (this.singleLine) {
            SemanticsActionLambda onPasteAction = new SemanticsActionLambda(this, 5);
            node.a(d3.k_2.s, new d3.a_2(null, onPasteAction));
        }

    }

    @Override
    public final boolean i() {
        return true;
    }

    @Override
    public final boolean Y() {
        return false;
    }

    @Override
    public final boolean Z() {
        return true;
    }
}
