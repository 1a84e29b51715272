// Stand-in for Kotlin's collection functions under the obfuscated name the compiled app uses; only the
// called member is here (I0: toSet), handed on to Kotlin's own.
package m8;

import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {}

    public static <T> Set<T> I0(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }
}
