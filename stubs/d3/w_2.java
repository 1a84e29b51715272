// Stand-in for Compose's SemanticsPropertyReceiver (a semantics configuration) under the obfuscated name
// the compiled app uses: a sets a key's value, kept in insertion order.
package d3;

import java.util.LinkedHashMap;
import java.util.Map;

public class w_2 {
    public final Map<v, Object> values = new LinkedHashMap<>();

    public void a(v key, Object value) {
        values.put(key, value);
    }
}
