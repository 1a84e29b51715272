// Stand-in for the obfuscated name of Kotlin's string helpers (kotlin.text.StringsKt) as compiled
// into the app; only the called members are here, each handing on to kotlin.text.
package h9;

import java.util.List;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {}

    /** trim() */
    public static CharSequence z0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd(vararg chars) */
    public static String A0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** substringAfter(delimiter, missingDelimiterValue) */
    public static String v0(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringBefore(delimiter): the whole text when the delimiter is missing. */
    public static String x0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** split(vararg delimiters) with string delimiters */
    public static List<String> t0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(vararg delimiters) */
    public static List<String> u0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
