// Stand-in for Material's ChipDrawable (no reachable registry serves it); only the members the
// app's chip helpers call are here.
package ui.chip;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

public class ChipDrawable extends ColorDrawable {
    public static final int[] DEFAULT_STATE = {android.R.attr.state_enabled};

    public Drawable closeIcon;
    public boolean closeIconVisible;
    public CharSequence closeIconContentDescription;
    public CharSequence text;
    public boolean shouldDrawText;
    private int[] closeIconState = DEFAULT_STATE;

    /** Gives the close icon this state; true when it differs from the state it had. */
    public boolean setCloseIconState(int[] stateSet) {
        if (Arrays.equals(closeIconState, stateSet)) {
            return false;
        }
        closeIconState = stateSet;
        if (closeIcon != null) {
            closeIcon.setState(stateSet);
        }
        return true;
    }

    /** Material re-measures the chip here; the stand-in has no size of its own to recompute. */
    public void onTextSizeChanged() {}
}
