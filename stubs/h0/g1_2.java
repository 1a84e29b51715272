// Stand-in for a compiled-in Compose node under this obfuscated name; only the called member (f, its
// channel) is here.
package h0;

public class g1_2 {
    public Object f;
}
