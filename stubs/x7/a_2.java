// Stand-in for the obfuscated name of Kotlin's stream helpers (kotlin.io.TextStreamsKt) as compiled
// into the app; only the called member is here, handing on to kotlin.io.
package x7;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class a_2 {
    private a_2() {}

    /** Reader.readText() */
    public static String h(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
