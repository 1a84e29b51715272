// Stand-in for a compiled-in Compose node under this obfuscated name; only the called member (z, the
// holder of the flow it collects) is here.
package f0;

public class z_2 {
    public y_2 z;
}
