// Stand-in for a compiled-in Compose node under this obfuscated name; the app only passes it to
// v2.j_2, so it has no members.
package n0;

public class v {
}
