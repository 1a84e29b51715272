// Stand-in for a compiled-in type under this obfuscated name; DispatchingAction only returns it, so it
// has no members.
package r3;

public class o_2 {
}
