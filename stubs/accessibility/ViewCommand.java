// Stand-in for androidx.core's accessibility view command (no reachable registry serves it); only
// the called member is here.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean dismissView(View child);
}
