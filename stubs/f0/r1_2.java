// Stand-in for a compiled-in Compose node under this obfuscated name; only the called members are here: L
// the value it last found and M the one it made from it.
package f0;

public class r1_2 {
    public h_2 L;
    public g_2 M;
}
