// Stand-in for Material's SwipeDismissBehavior (no reachable registry serves it); only the called
// members are here: d is the swipe direction (0 start to end, 1 end to start, 2 any) and s(view)
// says whether the view may be swiped away, which the base behaviour allows for every view.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public int d;

    public boolean s(View child) {
        return true;
    }
}
