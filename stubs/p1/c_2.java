// Stand-in for an obfuscated string helper compiled into the app; only the called member is here.
package p1;

public final class c_2 {
    private c_2() {}

    /** The prefix followed by the number. */
    public static String x(int value, String prefix) {
        return prefix + value;
    }
}
