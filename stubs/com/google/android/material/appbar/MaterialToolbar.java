// Stand-in for Material's MaterialToolbar (no reachable registry serves it): the platform toolbar,
// inflatable from layouts; only the members the app calls are here.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toolbar;

public class MaterialToolbar extends Toolbar {
    public MaterialToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
