// Stand-in for a compiled-in Compose value under this obfuscated name; DispatchingAction only returns it,
// so it has no members.
package c2;

public class c_2 {
}
