// Stand-in for Compose's KeyboardOptions under the obfuscated name the compiled app uses; AutofillNode
// only keeps one, so it has no members.
package l3;

public final class p_2 {
}
