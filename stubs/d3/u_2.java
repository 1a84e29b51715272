// Stand-in for Compose's semantics property setters under the obfuscated name the compiled app uses; only
// the called ones: a (onAutofillText) and b (getTextLayoutResult), each set as an unlabelled action.
package d3;

public final class u_2 {
    private u_2() {}

    public static void a(w_2 receiver, kotlin.Function<?> action) {
        receiver.a(k_2.d, new a_2(null, action));
    }

    public static void b(w_2 receiver, kotlin.Function<?> action) {
        receiver.a(k_2.a, new a_2(null, action));
    }
}
