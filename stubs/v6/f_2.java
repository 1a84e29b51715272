// Stand-in for an obfuscated shared companion class of the app's libraries; only the constructor
// the app calls is here. The int says which class the companion serves.
package v6;

public final class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
