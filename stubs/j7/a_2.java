// Stand-in for a compiled-in Compose geometry helper under this obfuscated name; only the called member
// is here: V, a packed integer offset as a packed float offset.
package j7;

public final class a_2 {
    private a_2() {}

    public static long V(long intOffset) {
        float x = (int) (intOffset >> 32);
        float y = (int) intOffset;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
