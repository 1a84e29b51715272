// Stand-in for Kotlin's collection functions under the obfuscated name the compiled app uses; only the
// called member is here (i0: collectionSizeOrDefault), handed on to Kotlin's own.
package m8;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {}

    public static int i0(Iterable<?> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }
}
