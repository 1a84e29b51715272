// Stand-in for androidx.recyclerview's RecyclerView (no reachable registry serves it): a plain
// container that layouts can inflate; only the members the app calls are here.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
