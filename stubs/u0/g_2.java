// Stand-in for a compiled-in Compose item under this obfuscated name; it is only passed on, so it has no
// members.
package u0;

public class g_2 {
}
