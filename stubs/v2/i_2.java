// Stand-in for Compose's DelegatingNode (a modifier node) under the obfuscated name the compiled app
// uses; AutofillNode only extends it, so it has no members.
package v2;

public abstract class i_2 {
}
