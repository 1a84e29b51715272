/*
 * Presents a chip to accessibility services as virtual views: id 0 for the body and id 1 for the
 * close icon. Id 1 is listed only under conditions on the chip's fields. When listed, it gets a
 * description, bounds from Chip.a, a click action and the Button class name. Focus on id 1 sets
 * chip.x, and the drawable's close icon is then given either a pressed-and-enabled state or
 * ChipDrawable.DEFAULT_STATE.
 */
package ui.chip;

import accessibility.NodeAction;
import accessibility.NodeInfoWrapper;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import com.google.android.material.chip.Chip;

import io.ngvpn.app.R;

import java.util.ArrayList;

import widget.VirtualViewHelper;

/**
 * Provides accessibility support for [Chip] by exposing the close icon as a separate virtual view,
 * so screen readers can announce and activate it independently from the chip's main content.
 */
public final class ChipAccessibilityHelper extends VirtualViewHelper {
  public final Chip chip;

  public ChipAccessibilityHelper(Chip chip, Chip host) {
    super(host);
    this.chip = chip;
  }

  @Override
  public void collectVirtualViewIds(ArrayList virtualViewIds) {
    // Id 0 is always listed, and listed first.
    virtualViewIds.add(Integer.valueOf(0));
    Rect rect = Chip.H;

    Chip chip = this.chip;
    boolean chipShouldBeConsideredFocused = false;
    if (chip.c()) {
      ChipDrawable d = chip.p;
      if (d != null && d.closeIconVisible) {
        // Id 1 is added only when chip.c() is true, chip.p is non-null with closeIconVisible set,
        // and chip.s is non-null.
        chipShouldBeConsideredFocused = chip.s != null;
      }
    }
    if (chipShouldBeConsideredFocused) {
      virtualViewIds.add(Integer.valueOf(1));
    }
  }

  @Override
  public void populateNodeForVirtualView(int virtualViewId, NodeInfoWrapper nodeInfo) {
    AccessibilityNodeInfo info = nodeInfo.info;
    if (virtualViewId == 1) {
      Chip chip = this.chip;
      CharSequence closeIconDesc = chip.getCloseIconContentDescription();
      if (closeIconDesc != null) {
        info.setContentDescription(closeIconDesc);
      } else {
        CharSequence chipText = chip.getText();
        Context context = chip.getContext();
        int resId = R.string.mtrl_chip_close_icon_content_description;
        Object[] args = new Object[1];
        // Null or empty text is replaced by "" so the format argument is never null; trim then
        // drops spaces left around the empty slot.
        args[0] = TextUtils.isEmpty(chipText) ? "" : chipText;
        info.setContentDescription(context.getString(resId, args).trim());
      }
      info.setBoundsInParent(Chip.a(chip));
      nodeInfo.addAction(NodeAction.CLICK);
      info.setEnabled(chip.isEnabled());
      nodeInfo.setClassName(Button.class.getName());
      return;
    }
    // Any id other than 1 gets an empty description and the Chip.H bounds.
    info.setContentDescription("");
    info.setBoundsInParent(Chip.H);
  }

  @Override
  public void onVirtualViewFocusChanged(int virtualViewId, boolean focused) {
    Chip chip = this.chip;
    if (virtualViewId == 1) {
      chip.x = focused;
    }
    ChipDrawable drawable = chip.p;
    boolean chipFocused = chip.x;
    // chip.x is read even for id 0, so a focus change there reapplies the current state; with no
    // close icon, nothing is updated.
    boolean updated =
        (drawable.closeIcon != null)
            ? drawable.setCloseIconState(chipFocused
                ? new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}
                : ChipDrawable.DEFAULT_STATE)
            : false;
    if (updated) {
      // The chip is redrawn only when setCloseIconState reports that the state changed.
      chip.refreshDrawableState();
    }
  }
}
