// Stand-in for androidx.coordinatorlayout's CoordinatorLayout (no reachable registry serves it):
// a plain container that layouts can inflate; only the members the first commit calls are here.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
