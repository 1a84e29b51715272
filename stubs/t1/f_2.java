// Stand-in for a compiled-in Compose value under this obfuscated name; it is only passed on (to
// n0.u0_2), so it has no members.
package t1;

public class f_2 {
}
