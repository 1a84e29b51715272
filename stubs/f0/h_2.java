// Stand-in for a compiled-in Compose value under this obfuscated name, found through a composition local
// (f0.d1.a); only its four parts a to d are here.
package f0;

public class h_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
