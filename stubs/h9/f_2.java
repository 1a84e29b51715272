// Stand-in for Kotlin's Regex under the obfuscated name the compiled app uses; only the called member is
// here: l, the java.util.regex pattern it wraps.
package h9;

import java.util.regex.Pattern;

public final class f_2 {
    public final Pattern l;

    public f_2(String pattern) {
        this.l = Pattern.compile(pattern);
    }
}
