// Stand-in for Material's Chip (no reachable registry serves it), under the short field and
// method names the app's chip helpers use; only the members they call are here.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import ui.chip.ChipDrawable;

public class Chip extends CheckBox {
    /** Empty bounds, given to virtual views that have none. */
    public static final Rect H = new Rect();

    /** The chip's drawable. */
    public ChipDrawable p;
    /** Listener of clicks on the close icon. */
    public View.OnClickListener s;
    /** The user's checked-change listener. */
    public CompoundButton.OnCheckedChangeListener t;
    /** Whether the close icon has accessibility focus. */
    public boolean x;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Bounds of the close icon, empty without one. */
    public static Rect a(Chip chip) {
        Rect bounds = new Rect();
        if (chip.c()) {
            bounds.set(chip.p.closeIcon.getBounds());
        }
        return bounds;
    }

    /** Whether the chip has a close icon. */
    public boolean c() {
        return p != null && p.closeIcon != null;
    }

    public CharSequence getCloseIconContentDescription() {
        return p != null ? p.closeIconContentDescription : null;
    }
}
