// Stand-in for the compiled form's name of two Kotlin standard-library helpers: a suspend body's
// result check and Closeable.use's closing step: the same helpers as o6.v, which they hand on to.
package app.util;

import java.io.Closeable;

public final class CollectionsHelper {
    private CollectionsHelper() {}

    public static void throwOnFailure(Object result) {
        o6.v.c0(result);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        o6.v.m(closeable, cause);
    }
}
