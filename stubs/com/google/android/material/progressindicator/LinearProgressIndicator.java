// Stand-in for Material's LinearProgressIndicator (no reachable registry serves it): the platform
// progress bar, inflatable from layouts; only the members the app calls are here.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar {
    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
