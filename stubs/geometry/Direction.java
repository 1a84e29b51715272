// Stand-in for Compose's LayoutDirection (no reachable registry serves it).
package geometry;

public enum Direction {
    Ltr,
    Rtl
}
