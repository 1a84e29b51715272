// Stand-in for Compose's Size value class under the obfuscated name the compiled app uses: width and
// height as floats packed into a_3 (width in the high 32 bits); c tells an empty size.
package c2;

public final class e_2 {
    public final long a_3;

    public e_2(long a_3) {
        this.a_3 = a_3;
    }

    public static boolean c(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32)) <= 0f || Float.intBitsToFloat((int) packed) <= 0f;
    }
}
