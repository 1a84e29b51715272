// Stand-in for a compiled-in Compose node under this obfuscated name; the app only passes it to
// v2.j_2, so it has no members.
package e1;

public class a_2 {
}
