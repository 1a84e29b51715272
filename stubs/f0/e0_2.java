// Stand-in for a compiled-in Compose node under this obfuscated name; the app only passes it
// on (to a.a_2.c), so it has no members.
package f0;

public class e0_2 {
}
