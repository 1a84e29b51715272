// Stand-in for Compose's slot-table group arithmetic under the obfuscated name the compiled app uses;
// only the called member is here: b, where a group's own slots start (its data anchor past the node,
// object-key and aux slots that the top bits of its group info count).
package i1;

public final class n2_2 {
    private n2_2() {}

    public static int b(int[] groups, int group) {
        return groups[group * 5 + 4] + Integer.bitCount(groups[group * 5 + 1] >>> 28);
    }
}
