// Stand-in for Compose's popup axis alignment (no reachable registry serves it); only the called
// member is here. A popup of length popup is placed on one axis of a window of length window at
// position: towards the end when it fits there (towards the start when closeAffinity is false),
// else towards the other side, else against an edge of the window.
package layout;

public final class Aligner {
    private Aligner() {}

    public static int align(int position, int popup, int window, boolean closeAffinity) {
        if (popup >= window) {
            return closeAffinity ? 0 : window - popup;
        }
        boolean fitsAfter = position + popup <= window, fitsBefore = position - popup >= 0;
        if (closeAffinity ? fitsAfter : fitsBefore) {
            return closeAffinity ? position : position - popup;
        }
        if (closeAffinity ? fitsBefore : fitsAfter) {
            return closeAffinity ? position - popup : position;
        }
        return closeAffinity ? window - popup : 0;
    }
}
