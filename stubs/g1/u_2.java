// Stand-in for a compiled-in Compose progress source under this obfuscated name; only a (its fraction)
// is here.
package g1;

public interface u_2 {
    float a();
}
