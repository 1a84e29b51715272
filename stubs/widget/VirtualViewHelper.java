// Stand-in for androidx.customview's ExploreByTouchHelper (no reachable registry serves it): the
// base of a helper that exposes parts of a view as virtual views; only the members the first
// commit uses are here.
package widget;

import android.view.View;

import java.util.ArrayList;

import accessibility.NodeInfoWrapper;

public abstract class VirtualViewHelper {
    protected VirtualViewHelper(View host) {}

    public abstract void collectVirtualViewIds(ArrayList virtualViewIds);

    public abstract void populateNodeForVirtualView(int virtualViewId, NodeInfoWrapper nodeInfo);

    public abstract void onVirtualViewFocusChanged(int virtualViewId, boolean focused);
}
