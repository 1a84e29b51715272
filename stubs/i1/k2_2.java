// Stand-in for Compose's SlotReader under the obfuscated name the compiled app uses: the table's groups
// (b), group count (c) and slot count (e); whether a group is a node (l), its node (n), a group's slot
// (h) and closing (c()). Only the called members are here.
package i1;

public class k2_2 {
    private static final int NODE_BIT = 0x40000000;
    private final l2_2 table;
    private final Object[] slots;
    public final int[] b;
    public final int c;
    public final int e;

    k2_2(l2_2 table) {
        this.table = table;
        this.slots = table.slots;
        this.b = table.groups;
        this.c = table.m_2;
        this.e = table.slots.length;
    }

    public boolean l(int group) {
        return (b[group * 5 + 1] & NODE_BIT) != 0;
    }

    /** A node group's node sits in its first data slot. */
    public Object n(int group) {
        return l(group) ? slots[b[group * 5 + 4]] : null;
    }

    public Object h(int group, int index) {
        return slots[n2_2.b(b, group) + index];
    }

    public void c() {
        table.readers--;
    }
}
