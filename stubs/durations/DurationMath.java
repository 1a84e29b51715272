// Stand-in for Kotlin's packed-duration helpers (the value shifted left by one, the low bit set
// for milliseconds); only the members time.Duration calls are here.
package durations;

public final class DurationMath {
    private DurationMath() {}

    /** The largest millisecond magnitude; it stands for an infinite duration. */
    public static final long MAX_MILLIS = 4611686018427387903L;

    /** What addMillis answers for infinities of opposite signs, whose sum is undefined. */
    public static final long UNDEFINED_SUM = 9223372036854759646L;

    public static long fromMillis(long millis) {
        return (millis << 1) + 1;
    }

    /** Adds two millisecond values; an infinite operand wins, opposite infinities are undefined. */
    public static long addMillis(long first, long second) {
        boolean firstInfinite = first == MAX_MILLIS || first == -MAX_MILLIS;
        boolean secondInfinite = second == MAX_MILLIS || second == -MAX_MILLIS;
        if (firstInfinite && secondInfinite && first != second) {
            return UNDEFINED_SUM;
        }
        if (firstInfinite) {
            return first;
        }
        if (secondInfinite) {
            return second;
        }
        return first + second;
    }
}
