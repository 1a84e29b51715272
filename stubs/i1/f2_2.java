// Stand-in for a compiled-in Compose runtime holder under this obfuscated name that a slot may keep; only
// the called member is here: a, the object it holds.
package i1;

public class f2_2 {
    public final Object a;

    public f2_2(Object a) {
        this.a = a;
    }
}
