// Stand-in for Compose's PopupPositionProvider (no reachable registry serves it); only the member
// the app implements is here.
package popup;

import geometry.Direction;
import geometry.IntBounds;

public interface PositionProvider {
    long alignOffset(IntBounds anchorBounds, long windowSize, Direction layoutDirection, long popupContentSize);
}
