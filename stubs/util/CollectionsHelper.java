// Stand-in for a library helper class compiled into the app; only the members the first commit
// calls are here, handing on to Kotlin's collections.
package util;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class CollectionsHelper {
    private CollectionsHelper() {}

    public static <T> List<T> listOf(T[] items) {
        return ArraysKt.asList(items);
    }
}
