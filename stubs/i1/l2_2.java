// Stand-in for Compose's SlotTable under the obfuscated name the compiled app uses: groups of five ints
// (key, group info, parent, size, data anchor), their slots, and the count of open readers. Only the
// called members are here: m_2 (the group count) and c() (open a reader).
package i1;

public class l2_2 {
    final int[] groups;
    final Object[] slots;
    public final int m_2;
    public int readers;

    public l2_2(int[] groups, int m_2, Object[] slots) {
        this.groups = groups;
        this.m_2 = m_2;
        this.slots = slots;
    }

    public k2_2 c() {
        readers++;
        return new k2_2(this);
    }
}
