// Stand-in for Kotlin's match result over a java.util.regex matcher under the obfuscated name the
// compiled app uses; it keeps the matcher (a) and the input (b).
package h9;

import java.util.regex.Matcher;

public final class d_2 {
    public final Matcher a;
    public final CharSequence b;

    public d_2(Matcher a, CharSequence b) {
        this.a = a;
        this.b = b;
    }
}
