// Stand-in for Compose's ImeOptions under the obfuscated name the compiled app uses; only d (the keyboard
// type) and e (the IME action) are here.
package l3;

public final class j_2 {
    public final int d;
    public final int e;

    public j_2(int d, int e) {
        this.d = d;
        this.e = e;
    }
}
