// Stand-in for Kotlin's Result.exceptionOrNull under the obfuscated name the compiled app uses: the
// failure held by a result, whether Kotlin's own failure or the app's l8.h_2; null for a value.
package l8;

public final class i_2 {
    private i_2() {}

    public static Throwable a(Object result) {
        if (result instanceof kotlin.Result.Failure) return ((kotlin.Result.Failure) result).exception;
        if (result instanceof h_2) return ((h_2) result).l;
        return null;
    }
}
