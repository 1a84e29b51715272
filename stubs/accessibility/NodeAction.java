// Stand-in for androidx.core's AccessibilityNodeInfoCompat.AccessibilityActionCompat (no
// reachable registry serves it); only the action the app uses is here.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class NodeAction {
    public static final NodeAction CLICK = new NodeAction(AccessibilityAction.ACTION_CLICK);

    final AccessibilityAction action;

    private NodeAction(AccessibilityAction action) {
        this.action = action;
    }
}
