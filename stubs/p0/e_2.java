// Stand-in for a compiled-in Compose toggle node under this obfuscated name; only X (the value) and Y
// (its change callback) are here.
package p0;

public class e_2 {
    public boolean X;
    public z8.l_2<Object, Object> Y;
}
