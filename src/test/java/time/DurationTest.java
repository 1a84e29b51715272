/*
 * Checks Duration's arithmetic on a packed long whose low bit marks the unit: nanos(n) shifts the
 * count left, and millis(m) also sets bit 0. Sums are expected in nanoseconds when they fit and in
 * milliseconds otherwise. Infinity absorbs finite terms, opposite infinities throw, and negation
 * keeps the unit bit.
 */
package time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class DurationTest {
    private static long nanos(long n) { return n << 1; }
    private static long millis(long m) { return (m << 1) + 1; }

    @Test
    public void plusKeepsUnitsAndRanges() {
        assertEquals(nanos(5), Duration.plus(nanos(2), nanos(3)));
        assertEquals(nanos(7_000_000), Duration.plus(millis(3), millis(4)));
        assertEquals(nanos(7_500_000), Duration.plus(millis(5), nanos(2_500_000)));
        assertEquals(nanos(7_500_000), Duration.plus(nanos(2_500_000), millis(5)));
        long big = 4_000_000_000_000_000_000L;
        // 4e18 ns twice is 8e18 ns. Shifting that left would overflow a long, so the test expects
        // the sum as 8e12 ms.
        assertEquals(millis(8_000_000_000_000L), Duration.plus(nanos(big), nanos(big)));
        assertEquals(millis(5_000_000_000_000L), Duration.plus(millis(4_000_000_000_000L), millis(1_000_000_000_000L)));
        assertEquals(Duration.INFINITE, Duration.plus(Duration.INFINITE, millis(1)));
        // 2^62 − 2 ms plus 2 ms reaches 2^62, which the test expects to become INFINITE.
        assertEquals(Duration.INFINITE, Duration.plus(millis(4611686018427387902L), nanos(2_000_000)));
    }

    @Test
    public void oppositeInfinitiesFail() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> Duration.plus(Duration.INFINITE, Duration.NEG_INFINITE));
        assertEquals("Summing infinite durations of different signs yields an undefined result.", e.getMessage());
    }

    @Test
    public void negateKeepsTheUnit() {
        assertEquals(millis(-5), Duration.negate(millis(5)));
        assertEquals(nanos(-8), Duration.negate(nanos(8)));
    }
}
