// Stand-in for the obfuscated name of Kotlin's Charsets as compiled into the app; only the called
// member (UTF-8) is here, handing on to kotlin.text.Charsets.
package h9;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {}
}
