// Stand-in for kotlinx.serialization's SerialKind under the obfuscated name the compiled app uses; only
// the called member is here: c, the enum kind.
package t9;

public final class e_2 {
    public static final e_2 c = new e_2();

    private e_2() {}
}
