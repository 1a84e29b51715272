// Stand-in for a compiled-in AndroidX activity helper under this obfuscated name, made for its owner a.
package d;

public final class w_2 {
    public final y_2 a;

    public w_2(y_2 a) {
        this.a = a;
    }
}
