// Stand-in for a compiled-in holder under this obfuscated name; only the called member is here: c, the
// action it keeps.
package e;

public class e_2 {
    public kotlin.jvm.functions.Function0<Object> c;
}
