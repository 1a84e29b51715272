// Stand-in for androidx.coordinatorlayout's CoordinatorLayout (no reachable registry serves it):
// a plain container that layouts can inflate; only the members the app calls are here:
// y holds the last insets and z whether a status bar background is drawn; Behavior is a child's behaviour.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import views.WindowInsetsData;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsData y;
    public boolean z;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class Behavior {
        /** Sees the insets before the coordinator's later children; returns what it leaves of them. */
        public WindowInsetsData onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsData insets) {
            return insets;
        }
    }
}
