// Stand-in for a compiled-in Compose slot-table helper under this obfuscated name; only the called member
// is here: Y, the nodes that enclose a group, innermost first, read through the group parents.
package b9;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private a_2() {}

    public static List<Object> Y(i1.k2_2 reader, int group, Integer slot) {
        List<Object> nodes = new ArrayList<>();
        for (int g = group; g >= 0; g = reader.b[g * 5 + 2]) {
            if (reader.l(g)) {
                nodes.add(reader.n(g));
            }
        }
        return nodes;
    }
}
