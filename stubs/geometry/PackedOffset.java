// Stand-in for Compose's IntOffset (no reachable registry serves it): x in the high 32 bits, y in
// the low 32; only the read member is here.
package geometry;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
