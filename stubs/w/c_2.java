// Stand-in for Kotlin's precondition functions under the obfuscated name the compiled app uses; only
// the called member is here (m: error(message)).
package w;

public final class c_2 {
    private c_2() {}

    public static void m(String message) {
        throw new IllegalStateException(message);
    }
}
