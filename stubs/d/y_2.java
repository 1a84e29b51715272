// Stand-in for a compiled-in AndroidX activity class under this obfuscated name; DispatchingAction kind 7
// only builds a d.w_2 for it, so it has no members.
package d;

public class y_2 {
}
