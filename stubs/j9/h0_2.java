// Stand-in for kotlinx.coroutines' Dispatchers under the obfuscated name the compiled app uses: a is
// the default dispatcher.
package j9;

public final class h0_2 {
    public static final q9.e_2 a = new q9.e_2();

    private h0_2() {}
}
