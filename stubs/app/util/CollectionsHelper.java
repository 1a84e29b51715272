// Stand-in for the compiled form's name of two Kotlin standard-library helpers: a suspend body's
// result check and Closeable.use's closing step. They hand on to Kotlin's own; only these are here.
package app.util;

import java.io.Closeable;

public final class CollectionsHelper {
    private CollectionsHelper() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
