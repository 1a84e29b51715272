// Stand-in for the obfuscated helper that the compiled code calls after a call that never returns.
package w;

public final class b_2 {
    private b_2() {}

    public static void l() {
        throw new kotlin.KotlinNothingValueException();
    }
}
