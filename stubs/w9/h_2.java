// Stand-in for kotlinx.serialization's JsonNames annotation under the obfuscated name the compiled app
// uses: the alternative names an element may be decoded under.
package w9;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface h_2 {
    String[] names();
}
