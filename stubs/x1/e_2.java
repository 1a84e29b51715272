// Stand-in for Compose's autofill ContentType under the obfuscated name the compiled app uses: an Android
// autofill hint.
package x1;

public final class e_2 {
    public final String hint;

    public e_2(String hint) {
        this.hint = hint;
    }
}
