/*
 * Checks the semantics that AutofillNode publishes for an edit field, and how applyTextResult
 * sends text back. publish builds a node over "hello" with a given selection, keyboard type and
 * single-line flag. It then lets the node write into a fresh receiver through u and returns the
 * receiver's key-to-value map for the assertions.
 */
package app.core;

import static org.junit.Assert.*;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutofillNodeTest {
    private static Map<d3.v, Object> publish(int start, int end, int keyboard, boolean singleLine) {
        AutofillNode node = new AutofillNode();
        node.textValue = new l3.v(0, g3.e0_2.b(start, end), "hello");
        node.valueState = new l3.b0_2(new g3.g_2("*"));
        node.imeOptions = new l3.j_2(keyboard, 7);
        node.singleLine = singleLine;
        d3.w_2 receiver = new d3.w_2();
        node.u(receiver);
        return receiver.values;
    }

    private static String hint(int keyboard) {
        // Reads the content-type entry for a keyboard type. When the entry is missing, the result
        // is null instead of a hint.
        x1.e_2 type = (x1.e_2) publish(0, 0, keyboard, true).get(d3.s_2.q);
        return type == null ? null : type.hint;
    }

    @Test
    public void publishesSemantics() {
        // Selection 1..3 on a single line publishes each of the six action keys in the array as a
        // d3.a_2 and leaves out s_2.i.
        Map<d3.v, Object> v = publish(1, 3, 0, true);
        assertEquals("hello", v.get(d3.s_2.E).toString());
        g3.n0_2 selection = (g3.n0_2) v.get(d3.s_2.G);
        assertEquals(1, selection.start);
        assertEquals(3, selection.end);
        assertEquals("hello", ((x1.f_2) v.get(d3.s_2.s)).a.getTextValue().toString());
        assertEquals(7, ((l3.i_2) v.get(d3.s_2.H)).a);
        assertEquals(true, v.get(d3.s_2.N));
        assertFalse(v.containsKey(d3.s_2.i));
        for (d3.v key : new d3.v[] {d3.k_2.k, d3.k_2.o, d3.k_2.q, d3.k_2.r, d3.k_2.s, d3.k_2.j}) {
            assertTrue(key.name, v.get(key) instanceof d3.a_2);
        }
        // Keyboard type 4 maps to the phone hint, 6 to email, 7 and 8 both to password, and 5 to
        // no hint.
        assertEquals(View.AUTOFILL_HINT_PHONE, hint(4));
        assertEquals(View.AUTOFILL_HINT_EMAIL_ADDRESS, hint(6));
        assertEquals(View.AUTOFILL_HINT_PASSWORD, hint(7));
        assertEquals(View.AUTOFILL_HINT_PASSWORD, hint(8));
        assertNull(hint(5));

        // A collapsed selection at 2 on a multi-line field publishes s_2.i as Unit and none of the
        // first five action keys.
        v = publish(2, 2, 0, false);
        assertEquals(false, v.get(d3.s_2.N));
        assertSame(kotlin.Unit.INSTANCE, v.get(d3.s_2.i));
        for (d3.v key : new d3.v[] {d3.k_2.k, d3.k_2.o, d3.k_2.q, d3.k_2.r, d3.k_2.s}) {
            assertFalse(key.name, v.containsKey(key));
        }
        // A real selection on a multi-line field brings back q but not r.
        assertTrue(publish(1, 3, 0, false).containsKey(d3.k_2.q));
        assertFalse(publish(1, 3, 0, false).containsKey(d3.k_2.r));
    }

    @Test
    public void applyTextResult() {
        var got = new ArrayList<String>();
        var session = new r0.i0_2();
        session.v_2 = value -> got.add(((l3.v) value).a + "@" + new g3.n0_2(((l3.v) value).b).end);
        // With the flag false nothing is delivered. With it true, before d and e are set, the
        // whole text goes out with the cursor at its end, index 5.
        AutofillNode.applyTextResult(session, "hello", false);
        assertTrue(got.isEmpty());
        AutofillNode.applyTextResult(session, "hello", true);
        assertEquals(List.of("hello@5"), got);

        session.e = new l3.a0_2();
        session.d = new l3.EditProcessor(new l3.v(0, g3.e0_2.b(2, 4), "abcdef"));
        // Over "abcdef" with 2..4 selected, "XY" replaces "cd" to give "abXYef", with the cursor
        // after the insert at 2 + 2 = 4. e's state then becomes the same object as the processor's
        // new value.
        AutofillNode.applyTextResult(session, "XY", true);
        assertEquals(List.of("hello@5", "abXYef@4"), got);
        assertSame(session.d.value, session.e.state);
    }
}
