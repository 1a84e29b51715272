// Stand-in for a compiled-in Compose state under this obfuscated name; the app only passes it
// on, so it has no members.
package h0;

public class h1_2 {
}
