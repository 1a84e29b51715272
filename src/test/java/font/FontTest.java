/*
 * Checks font weight validation, ordering, equality and hashing, and that typeface requests
 * compare and print every field. Weights outside 1..1000 are rejected with a message that embeds
 * the value, and requests built from equal parts are equal. The numeric style and synthesis codes
 * print by name, or as Invalid when the code is not recognised.
 */
package font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FontTest {
    @Test
    public void weightIsCheckedAndOrdered() {
        // Both values sit just outside the accepted range 1..1000, one on each side.
        for (int bad : new int[] {0, 1001}) {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new FontWeight(bad));
            assertEquals("Font weight can be in range [1, 1000]. Current value: " + bad, e.getMessage());
        }
        assertTrue(FontWeight.Companion.getNormal().compareTo(FontWeight.Companion.getBold()) < 0);
        assertEquals(new FontWeight(700), FontWeight.Companion.getBold());
        // A weight hashes to its own number, so bold gives 700.
        assertEquals(700, FontWeight.Companion.getBold().hashCode());
    }

    @Test
    public void typefaceRequestComparesAllFields() {
        FontWeight w = FontWeight.Companion.getNormal();
        // Arguments are family, weight, style code, synthesis code and cache key; the toString
        // checks below show style 1 printing as Italic and synthesis 65535 as All.
        TypefaceRequest a = new TypefaceRequest(null, w, 1, 65535, null);
        // A separately built weight of 400 still makes the requests equal, so weights compare by
        // value.
        TypefaceRequest b = new TypefaceRequest(null, new FontWeight(400), 1, 65535, null);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Changing only the cache key, or only the style code, breaks equality.
        assertNotEquals(a, new TypefaceRequest(null, w, 1, 65535, "key"));
        assertNotEquals(a, new TypefaceRequest(null, w, 0, 65535, null));
        assertEquals("TypefaceRequest(fontFamily=null, fontWeight=FontWeight(weight=400), fontStyle=Italic, "
                + "fontSynthesis=All, resourceLoaderCacheKey=null)", a.toString());
        // Style code 5 and synthesis code 3 are not recognised, so both print as Invalid.
        assertEquals("TypefaceRequest(fontFamily=null, fontWeight=FontWeight(weight=400), fontStyle=Invalid, "
                + "fontSynthesis=Invalid, resourceLoaderCacheKey=k)", new TypefaceRequest(null, w, 5, 3, "k").toString());
    }
}
