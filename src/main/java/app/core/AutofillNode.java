package app.core;

import android.os.Build;
import android.view.autofill.AutofillValue;

import app.tasks.m1_2;

import g3.n0_2;

import java.util.List;

import r0.i0_2;

import v2.t1_2;

/**
 * Semantics node for a text field: publishes text, selection and autofill value, and attaches
 * editing actions that depend on singleLine, imeOptions and the selection.
 */
public final class AutofillNode extends v2.i_2 implements t1_2 {
    public l3.v textValue;
    public l3.b0_2 valueState;
    public m1_2 inputConnection;
    public i0_2 editorSession;
    public l3.p_2 keyboardOptions;

    public l3.j_2 imeOptions;
    public boolean singleLine;
    public b2.u_2 layoutResult;

    /**
     * Does nothing unless fromAutofill is true.
     */
    public static void applyTextResult(i0_2 session, String text, boolean fromAutofill) {
        if (!fromAutofill) return;
        l3.a0_2 connection = session.e;
        r0.m onValueChange = session.v_2;
        // With a connection, the text goes through the session's edit-command list, so the
        // connection and the callback receive the same value.
        if (connection != null) {
            List filters = o6.v.N(new l3.g_2[]{
                            new l3.d_2(),
                            new l3.a_2(text, 1)});
            l3.v finalValue = session.d.p(filters);

            connection.a(null, finalValue);

            onValueChange.invoke(finalValue);
            return;
        }
        int length;
        // Without a connection, the value is built directly with both ends of the range at the
        // text length. For "hello" that is 5 and 5.
        onValueChange.invoke(new l3.v(4, g3.e0_2.b(length = text.length(), length), text));
    }

    @Override
    public final void u(d3.w_2 node) {
        g3.g_2 text = this.textValue.a;
        d3.v value = d3.s_2.E;

        node.a(value, text);
        g3.g_2 value2 = this.valueState.a;
        d3.v semanticsPropertyKey = d3.s_2.F;

        node.a(semanticsPropertyKey, value2);

        long tc = this.textValue.b;

        d3.v prop2 = d3.s_2.G;

        node.a(prop2, new n0_2(tc));
        d3.v value7 = d3.s_2.r;

        node.a(value7, x1.m.a);

        x1.f_2 wrapper;
        // AutofillValue.forText exists only from API 26, so older devices get no autofill value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wrapper = new x1.f_2(AutofillValue.forText(this.textValue.a));
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            node.a(d3.s_2.s, wrapper);
        }

        d3.u_2.b(node, new SemanticsLambda(this, 0));

        // Only imeOptions.d values 4, 6, 7 and 8 attach an action under d3.s_2.q, and 7 and 8
        // share one. Any other value attaches none.
        if (this.imeOptions.d == 6) {
            x1.e_2 action = x1.n_2.c;
            node.a(d3.s_2.q, action);
        } else if (this.imeOptions.d == 7 || this.imeOptions.d == 8) {
            x1.e_2 action = x1.n_2.b;
            node.a(d3.s_2.q, action);
        } else if (this.imeOptions.d == 4) {
            x1.e_2 action = x1.n_2.d;
            node.a(d3.s_2.q, action);
        }


        if (!this.singleLine) {
            node.a(d3.s_2.i, kotlin.Unit.INSTANCE);
        }

        boolean value16 = this.singleLine;
        node.a(d3.s_2.N, value16);


        d3.u_2.a(node, new SemanticsLambda(this, 1));

        // The show and hide actions are registered only when singleLine is true.
        if (value16) {
            SemanticsLambda imeShowAction = new SemanticsLambda(this, 2);
            d3.a_2 value8 = new d3.a_2(null, imeShowAction);
            node.a(d3.k_2.k, value8);
            SemanticsLambda imeHideAction = new SemanticsLambda(this, node);
            d3.a_2 value20 = new d3.a_2(null, imeHideAction);
            node.a(d3.k_2.o, value20);
        }


        SemanticsQueryLambda l = new SemanticsQueryLambda(0, this);
        d3.a_2 value21 = new d3.a_2(null, l);
        node.a(d3.k_2.j, value21);

        int value15 = this.imeOptions.e;
        SemanticsActionLambda l5 = new SemanticsActionLambda(this, 6);
        node.a(d3.s_2.H, new l3.i_2(value15));
        node.a(d3.k_2.p, new d3.a_2(null, l5));

        SemanticsActionLambda l6 = new SemanticsActionLambda(this, 7);
        d3.a_2 value9 = new d3.a_2(null, l6);
        node.a(d3.k_2.b, value9);

        SemanticsActionLambda l7 = new SemanticsActionLambda(this, 1);

        d3.a_2 value25 = new d3.a_2(null, l7);
        node.a(d3.k_2.c, value25);



        // These actions are attached only while n0_2.c is false for the current selection.
        if (!n0_2.c(this.textValue.b)) {
            SemanticsActionLambda onBackspaceAction = new SemanticsActionLambda(this, 2);
            d3.a_2 value10 = new d3.a_2(null, onBackspaceAction);

            node.a(d3.k_2.q, value10);

            if (this.singleLine) {
                SemanticsActionLambda l9 = new SemanticsActionLambda(this, 3);
                node.a(d3.k_2.r, new d3.a_2(null, l9));
            }
        }


        if (this.singleLine) {
            SemanticsActionLambda onPasteAction = new SemanticsActionLambda(this, 5);
            d3.a_2 value10 = new d3.a_2(null, onPasteAction);
            node.a(d3.k_2.s, value10);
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
