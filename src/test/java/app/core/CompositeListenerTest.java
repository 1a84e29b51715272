/*
 * Checks that CompositeListener passes the same operation object to each listener in array order,
 * repeats included, and that an empty array calls no one. So b, a, b is the whole expected
 * sequence.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import com.google.android.material.datepicker.p_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CompositeListenerTest {
    @Test
    public void forwardsToEachListenerInOrder() {
        List<String> seen = new ArrayList<>();
        p_2 buffer = new p_2();
        l3.g_2 a = op -> seen.add(op == buffer ? "a" : "?");
        l3.g_2 b = op -> seen.add(op == buffer ? "b" : "?");
        new CompositeListener(new l3.g_2[] {b, a, b}).a(buffer);
        new CompositeListener(new l3.g_2[0]).a(buffer);
        assertEquals(List.of("b", "a", "b"), seen);
    }
}
