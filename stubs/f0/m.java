// Stand-in for a compiled-in Compose layout node under this obfuscated name; only the called members
// are here: its measure policy (A) and the measured result it keeps (F).
package f0;

public class m {
    public Policy A;
    public Object F;

    /** Measures an element with the density and layout direction given. */
    public interface Policy {
        Object a(Object density, Object layoutDirection, Object element);
    }
}
