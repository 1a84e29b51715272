// Stand-in for the obfuscated helper behind Kotlin's checkNotNull: only the called member is here.
package j0;

public final class b_2 {
    private b_2() {}

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
