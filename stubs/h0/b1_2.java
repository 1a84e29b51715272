// Stand-in for a compiled-in Compose type under this obfuscated name; the app only casts to it,
// so it has no members.
package h0;

public class b1_2 {
}
