// Stand-in for a compiled-in Compose node under this obfuscated name; only the called members are
// here: E, the pending step (an f0.g1_2), and J, the channel it waits on.
package f0;

public class t0_2 {
    public Object E;
    public l9.g_2 J;
}
