// Stand-in for Compose's ImeAction value class under the obfuscated name the compiled app uses: the boxed
// action code.
package l3;

public final class i_2 {
    public final int a;

    public i_2(int a) {
        this.a = a;
    }
}
