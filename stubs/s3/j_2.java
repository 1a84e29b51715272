// Stand-in for Compose's Offset value class (obfuscated): two floats packed into one long, x in the
// high 32 bits and y in the low 32 bits. Only the boxed value and the sum are here.
package s3;

public final class j_2 {
    public final long a;

    public j_2(long a) {
        this.a = a;
    }

    /** The sum of two packed offsets. */
    public static long b(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >>> 32)) + Float.intBitsToFloat((int) (second >>> 32));
        float y = Float.intBitsToFloat((int) first) + Float.intBitsToFloat((int) second);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
