// Stand-in for androidx.core's OnApplyWindowInsetsListener (no reachable registry serves it); only
// the member the app implements is here.
package views;

import android.view.View;

public interface InsetsListener {
    WindowInsetsData onApplyWindowInsets(View v, WindowInsetsData insets);
}
