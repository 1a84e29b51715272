/*
 * Checks the chip's accessibility helper, checked-change forwarder, font callbacks and outline
 * provider under Robolectric, against one Chip per test whose refreshDrawableState override counts
 * calls. Most tests put a ChipDrawable into p and a ColorDrawable into its closeIcon. They then
 * read back virtual-view ids, populated platform nodes, the icon's drawable state, the chip's text
 * or an Outline.
 */
package ui.chip;

import static org.junit.Assert.*;

import accessibility.NodeInfoWrapper;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import com.google.android.material.chip.Chip;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import typography.TextMeasureHelper;

@RunWith(RobolectricTestRunner.class)
public class ChipHelpersTest {
  /**
   * Incremented after each refreshDrawableState call; the focus test resets it to 0 before
   * counting.
   */
  private int refreshes;
  private final Chip chip = new Chip(RuntimeEnvironment.getApplication(), null) {
    @Override
    public void refreshDrawableState() {
      super.refreshDrawableState();
      refreshes++;
    }
  };
  private final ChipDrawable drawable = new ChipDrawable();
  private final ColorDrawable icon = new ColorDrawable();
  private final ChipAccessibilityHelper helper = new ChipAccessibilityHelper(chip, chip);

  private ArrayList ids() {
    ArrayList ids = new ArrayList();
    helper.collectVirtualViewIds(ids);
    return ids;
  }

  /**
   * Populates a freshly obtained platform node through the wrapper, so each call reflects the
   * chip's state at that moment.
   */
  private AccessibilityNodeInfo node(int id) {
    AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
    helper.populateNodeForVirtualView(id, new NodeInfoWrapper(info));
    return info;
  }

  @Test
  public void closeIconIsAVirtualViewOnlyWhenShownWithAListener() {
    // Only id 0 is listed with nothing set. Id 1 needs p set, a non-null closeIcon,
    // closeIconVisible true and a non-null s, and losing any one of these drops it again.
    assertEquals(Arrays.asList(0), ids());
    chip.p = drawable;
    drawable.closeIconVisible = true;
    chip.s = v -> {};
    assertEquals(Arrays.asList(0), ids());
    drawable.closeIcon = icon;
    assertEquals(Arrays.asList(0, 1), ids());
    drawable.closeIconVisible = false;
    assertEquals(Arrays.asList(0), ids());
    drawable.closeIconVisible = true;
    chip.s = null;
    assertEquals(Arrays.asList(0), ids());
  }

  @Test
  public void closeIconNodeIsAButtonNamedAfterTheChip() {
    chip.p = drawable;
    drawable.closeIcon = icon;
    icon.setBounds(5, 6, 25, 26);
    chip.setText("Work");
    AccessibilityNodeInfo info = node(1);
    // The description is "Remove " plus the chip text, or just "Remove" for empty text. A set
    // closeIconContentDescription replaces it, and the bounds are the icon's own.
    assertEquals("Remove Work", info.getContentDescription());
    Rect bounds = new Rect();
    info.getBoundsInParent(bounds);
    assertEquals(new Rect(5, 6, 25, 26), bounds);
    assertTrue(info.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));
    assertTrue(info.isEnabled());
    assertEquals("android.widget.Button", info.getClassName());

    chip.setText("");
    chip.setEnabled(false);
    assertEquals("Remove", node(1).getContentDescription());
    assertFalse(node(1).isEnabled());
    drawable.closeIconContentDescription = "Close";
    assertEquals("Close", node(1).getContentDescription());

    // Node 0 gets an empty description and empty bounds.
    info = node(0);
    assertEquals("", info.getContentDescription());
    info.getBoundsInParent(bounds);
    assertTrue(bounds.isEmpty());
  }

  @Test
  public void closeIconFocusSetsItsStateAndRefreshesOnChange() {
    chip.p = drawable;
    drawable.closeIcon = icon;
    refreshes = 0;
    // Focusing id 1 sets x, puts the icon into pressed and enabled state and refreshes once.
    helper.onVirtualViewFocusChanged(1, true);
    assertTrue(chip.x);
    assertArrayEquals(new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled},
        icon.getState());
    assertEquals(1, refreshes);
    // Repeated focus on 1 and an unfocus of id 0 cause no further refresh.
    helper.onVirtualViewFocusChanged(1, true);
    helper.onVirtualViewFocusChanged(0, false);
    assertTrue(chip.x);
    assertEquals(1, refreshes);
    helper.onVirtualViewFocusChanged(1, false);
    assertArrayEquals(ChipDrawable.DEFAULT_STATE, icon.getState());
    assertEquals(2, refreshes);

    // Without a close icon, focus on 1 still leaves x true but triggers no refresh.
    drawable.closeIcon = null;
    helper.onVirtualViewFocusChanged(1, true);
    assertTrue(chip.x);
    assertEquals(2, refreshes);
  }

  @Test
  public void checkedChangeReachesTheChipsListener() {
    ChipCheckedForwarder forwarder = new ChipCheckedForwarder(chip);
    // With t still null this call must not throw. Once t is set, the listener receives the same
    // button and state.
    forwarder.onCheckedChanged(chip, true);
    ArrayList<Object> seen = new ArrayList<>();
    chip.t = (CompoundButton b, boolean on) -> seen.add(Arrays.asList(b, on));
    forwarder.onCheckedChanged(chip, true);
    assertEquals(Arrays.asList(Arrays.asList(chip, true)), seen);
  }

  @Test
  public void fontCallbackRanks() {
    chip.p = drawable;
    chip.setText("own");
    drawable.text = "drawn";
    drawable.shouldDrawText = true;
    // With 0 first, a failed load keeps the chip's own text. A finished load copies the drawable's
    // text only while shouldDrawText is true.
    new ChipFontCallback(0, chip).onFontFailed(1);
    assertEquals("own", chip.getText().toString());
    new ChipFontCallback(0, chip).onFontLoaded(null, true);
    assertEquals("drawn", chip.getText().toString());
    drawable.shouldDrawText = false;
    chip.setText("own");
    new ChipFontCallback(0, chip).onFontLoaded(null, false);
    assertEquals("own", chip.getText().toString());

    int[] calls = new int[2];
    ChipDrawable measured = new ChipDrawable() {
      @Override public void onTextSizeChanged() { calls[0]++; }
      @Override public void invalidateSelf() { calls[1]++; }
    };
    TextMeasureHelper holder = new TextMeasureHelper();
    holder.drawableRef = new WeakReference<>(measured);
    // With 1 first and true second nothing happens. With false, textWidthDirty is set and the
    // weakly held drawable gets one onTextSizeChanged (calls[0]) and one invalidateSelf
    // (calls[1]).
    new ChipFontCallback(1, holder).onFontLoaded(null, true);
    assertFalse(holder.textWidthDirty);
    assertArrayEquals(new int[] {0, 0}, calls);
    new ChipFontCallback(1, holder).onFontLoaded(null, false);
    assertTrue(holder.textWidthDirty);
    assertArrayEquals(new int[] {1, 1}, calls);
    holder.textWidthDirty = false;
    // With 2 first, a failure with code -3 marks the width dirty and notifies the drawable the
    // same way.
    new ChipFontCallback(2, holder).onFontFailed(-3);
    assertTrue(holder.textWidthDirty);
    assertArrayEquals(new int[] {2, 2}, calls);
  }

  @Test
  public void outlineComesFromTheDrawableOrIsTransparent() {
    Outline outline = new Outline();
    // With p unset the outline gets alpha 0; with a drawable it takes the drawable's bounds at
    // alpha 1.
    new ChipOutlineProvider(chip).getOutline(chip, outline);
    assertEquals(0f, outline.getAlpha(), 0f);
    chip.p = drawable;
    drawable.setColor(0xff00ff00);
    drawable.setBounds(0, 0, 40, 20);
    new ChipOutlineProvider(chip).getOutline(chip, outline);
    Rect rect = new Rect();
    assertTrue(outline.getRect(rect));
    assertEquals(new Rect(0, 0, 40, 20), rect);
    assertEquals(1f, outline.getAlpha(), 0f);
  }
}
