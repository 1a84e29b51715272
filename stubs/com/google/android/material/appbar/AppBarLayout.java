// Stand-in for Material's AppBarLayout (no reachable registry serves it): a vertical container
// that layouts can inflate; only the members the first commit calls are here.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
