// Stand-in for Kotlin's precondition functions under the obfuscated name the compiled app uses; only
// the called members are here (m: error(message); k: the exhaustive when's failure).
package w;

public final class c_2 {
    private c_2() {}

    public static void m(String message) {
        throw new IllegalStateException(message);
    }

    public static void k() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
