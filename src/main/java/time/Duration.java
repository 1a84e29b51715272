package time;

import companions.SharedCompanion;

import durations.DurationMath;

import errors.Errors;

import ranges.Ranges;

/**
 * Durations packed into a long: the value is shifted left by one and the low bit marks the unit
 * (0 for nanoseconds, 1 for milliseconds).
 */
public abstract class Duration implements Comparable {

    public static final SharedCompanion COMPANION = new SharedCompanion(13);

    /**
     * Infinity is the largest millisecond magnitude, and NEG_INFINITE is its negation.
     */
    public static final long INFINITE = DurationMath.fromMillis(DurationMath.MAX_MILLIS);

    public static final long NEG_INFINITE = DurationMath.fromMillis(-DurationMath.MAX_MILLIS);

    /**
     * Splits nanos into whole milliseconds and a remainder. Example: 5 ms plus 2,500,000 ns gives
     * 7 ms and 500,000 ns, stored as 7,500,000 ns. Beyond about ±4.6e12 ms the nanosecond form
     * would not fit, so the sum stays in milliseconds, clamped to the infinite bounds, and the
     * remainder is dropped.
     */
    public static final long addMillisAndNanos(long millis, long nanos) {
        long nanosPerMilli = 1000000;
        long wholeMillis = nanos / nanosPerMilli;
        long totalMillis = DurationMath.addMillis(millis, wholeMillis);
        if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
            int unused = DurationConstants.initMarker;
            return (totalMillis * nanosPerMilli + (nanos - wholeMillis * nanosPerMilli)) << 1;
        }
        return DurationMath.fromMillis(Ranges.clamp(totalMillis, -DurationMath.MAX_MILLIS, DurationMath.MAX_MILLIS));
    }

    public static final long plus(long first, long second) {
        // Equal unit bits are summed in that unit; mixed units go through addMillisAndNanos with
        // the millisecond operand first.
        int unitFlag = (int) first & 1;
        if (unitFlag == ((int) second & 1)) {
            if (unitFlag == 0) {
                long sumNanos = (first >> 1) + (second >> 1);
                // Nanosecond sums outside this range fall back to milliseconds, truncating the
                // sub-millisecond part.
                if (-4611686018426999999L <= sumNanos && sumNanos < 4611686018427000000L) {
                    int unused = DurationConstants.initMarker;
                    return sumNanos << 1;
                }
                return DurationMath.fromMillis(sumNanos / 1000000);
            }
            long sumMillis = DurationMath.addMillis(first >> 1, second >> 1);
            // This sum signals opposite infinities and is rejected.
            if (sumMillis != DurationMath.UNDEFINED_SUM) {
                if (sumMillis != DurationMath.MAX_MILLIS && sumMillis != -DurationMath.MAX_MILLIS) {
                    // Finite millisecond sums in range are stored back as nanoseconds; larger ones
                    // are clamped to the infinite bounds.
                    if (-4611686018426L <= sumMillis && sumMillis < 4611686018427L) {
                        int unused = DurationConstants.initMarker;
                        return sumMillis * 1000000 << 1;
                    }
                    return DurationMath.fromMillis(
                            Ranges.clamp(sumMillis, -DurationMath.MAX_MILLIS, DurationMath.MAX_MILLIS));
                }
                return DurationMath.fromMillis(sumMillis);
            }
            Errors.fail("Summing infinite durations of different signs yields an undefined result.");
            return 0L;
        }
        if (unitFlag == 1) {
            return addMillisAndNanos(first >> 1, second >> 1);
        }
        return addMillisAndNanos(second >> 1, first >> 1);
    }

    public static final long negate(long value) {
        int unused = DurationConstants.initMarker;
        // Negates the magnitude and keeps the unit bit. Example: 5 ms is encoded as 11; negated it
        // is -9, which decodes as -5 ms.
        return (-(value >> 1) << 1) + ((int) value & 1);
    }
}
