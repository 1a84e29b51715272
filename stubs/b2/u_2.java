// Stand-in for Compose's TextLayoutResult under the obfuscated name the compiled app uses; the first
// commit only keeps one, so it has no members.
package b2;

public final class u_2 {
}
