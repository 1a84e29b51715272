// Stand-in for Kotlin's map functions under the obfuscated name the compiled app uses; only the called
// member is here (W: getValue), handed on to Kotlin's own.
package m8;

import java.util.Map;

public final class v {
    private v() {}

    public static <K, V> V W(K key, Map<K, ? extends V> map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
