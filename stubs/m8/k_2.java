// Stand-in for Kotlin's collection functions under the obfuscated name the compiled app uses; only the
// called members are here (I0: toSet, y0: plus), handed on to Kotlin's own.
package m8;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {}

    public static <T> Set<T> I0(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }

    public static <T> List<T> y0(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }
}
