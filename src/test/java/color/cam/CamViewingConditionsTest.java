/*
 * Checks that the shared default viewing conditions hold fixed precomputed values, comparing most
 * fields of the default instance within a small tolerance and the lightness and luminance fields
 * exactly.
 */
package color.cam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CamViewingConditionsTest {
    @Test
    public void defaultMatchesTheStandardViewingConditions() {
        CamViewingConditions d = CamViewingConditions.DEFAULT;
        assertEquals(0.1842, d.adaptedLuminance, 1e-3);
        assertEquals(29.981, d.brightness, 1e-2);
        assertEquals(1.0169, d.chroma, 1e-3);
        assertEquals(1.0169, d.discounting, 1e-3);
        // A delta of zero makes these two comparisons exact, so any rounding in how the values are
        // produced fails the test.
        assertEquals(0.69, d.lightness, 0);
        assertEquals(1.0, d.luminance, 0);
        assertArrayEquals(new double[] {1.0212, 0.9863, 0.9340}, d.whitePoint, 1e-3);
        assertEquals(0.3885, d.saturation, 1e-3);
        assertEquals(0.7895, d.adaptationRoot, 1e-3);
        assertEquals(1.9092, d.surround, 1e-3);
    }
}
