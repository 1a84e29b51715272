// Stand-in for Material's AppBarLayout (no reachable registry serves it): a vertical container
// that layouts can inflate; only the members the app calls are here: r holds the last
// insets and H the status bar foreground.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import views.WindowInsetsData;

public class AppBarLayout extends LinearLayout {
    public WindowInsetsData r;
    public Drawable H;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public int getTopInset() {
        return r != null ? r.topInset() : 0;
    }
}
