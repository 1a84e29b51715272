// Stand-in for a compiled-in Compose type under this obfuscated name; the app only casts it to
// d2.q_2, so it has no members.
package d2;

public interface p_2 {
}
