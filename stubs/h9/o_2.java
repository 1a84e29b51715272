// Stand-in for the obfuscated name of Kotlin's JVM string helpers as compiled into the app; only
// the called member is here, handing on to kotlin.text.
package h9;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {}

    /** startsWith(prefix) */
    public static boolean f0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
