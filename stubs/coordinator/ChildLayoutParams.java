// Stand-in for CoordinatorLayout.LayoutParams (no reachable registry serves it): the layout params
// of a coordinator child with its behaviour; only the called members are here.
package coordinator;

import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ChildLayoutParams extends FrameLayout.LayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
