// Stand-in for a compiled-in Compose node under this obfuscated name; the app only passes it
// on (to a1.q_2), so it has no members.
package a1;

public class r_2 {
}
