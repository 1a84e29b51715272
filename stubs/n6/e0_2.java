// Stand-in for an obfuscated helper that the compiled data classes call for hashCode and
// toString; only the called members are here.
package n6;

public final class e0_2 {
    private e0_2() {}

    /** One step of a data class hash: (hash so far + the string's hash) times the multiplier. */
    public static int r(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** Appends the last field and the closing text, and gives the string. */
    public static String y(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The text around a number: prefix, the number, suffix. */
    public static String t(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
