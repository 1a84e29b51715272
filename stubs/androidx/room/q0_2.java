// Stand-in for a compiled-in helper class the app calls under this obfuscated name; only the called
// member is here: A, Kotlin's intercepted() (the continuation with its context's dispatcher).
package androidx.room;

public final class q0_2 {
    private q0_2() {}

    public static p8.d_2 A(p8.d_2 continuation) {
        return o9.g_2.of(continuation);
    }
}
