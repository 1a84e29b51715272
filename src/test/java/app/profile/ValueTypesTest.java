/*
 * Checks that CreationExtras instances compare, hash and print by the contents of their extras map
 * rather than by identity.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import extras.CreationExtras;
import org.junit.Test;

public class ValueTypesTest {
    @Test
    public void creationExtrasCompareByContents() {
        // Two distinct anonymous subclasses still count as equal once their maps hold the same
        // entries.
        CreationExtras a = new CreationExtras() {};
        CreationExtras b = new CreationExtras() {};
        a.getExtras().put("k", 1);
        assertNotEquals(a, b);
        b.getExtras().put("k", 1);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals("CreationExtras(extras={k=1})", a.toString());
    }
}
