// Stand-in for an obfuscated collection of Kotlin runtime helpers compiled into the app; only the
// members called so far are here, handing on to the Kotlin standard library.
package o6;

import java.io.Closeable;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class v {
    private v() {}

    /** Result.throwOnFailure(): a failure (l8.h_2 or Kotlin's own) is thrown, a value passes. */
    public static void c0(Object result) {
        ResultKt.throwOnFailure(result instanceof l8.h_2 ? ResultKt.createFailure(((l8.h_2) result).l) : result);
    }

    /** createFailure(exception): Kotlin's failed result. */
    public static Object s(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Closeable.closeFinally(cause), as Kotlin's use { } calls it. */
    public static void m(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
