// Stand-in for a compiled-in Compose position provider under this obfuscated name; only the called member
// is here: k, the packed integer offset (x << 32 | y) it gives for the coordinates.
package y0;

public interface d_2 {
    long k(t2.u_2 coordinates);
}
