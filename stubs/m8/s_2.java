// Stand-in for Kotlin's EmptyMap under the obfuscated name the compiled app uses: l is Kotlin's own.
package m8;

import java.util.Map;

public final class s_2 {
    public static final Map<Object, Object> l = kotlin.collections.MapsKt.emptyMap();

    private s_2() {}
}
