// Stand-in for a compiled-in Compose step under this obfuscated name; only the called member (d) is
// here.
package f0;

public interface g1_2 {
    void d();
}
