// Stand-in for androidx.viewbinding's ViewBinding interface (no reachable registry serves it);
// only the member the app's bindings implement is here.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
