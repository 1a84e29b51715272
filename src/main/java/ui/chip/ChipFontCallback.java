package ui.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import typography.TextMeasureHelper;

import util.CollectionsHelper;

/**
 * Font callback shared by two owners. With rank 0 the owner is a [Chip] whose text is applied
 * again once the font has loaded; otherwise the owner is a [TextMeasureHelper] whose text is
 * marked dirty and whose drawable is refreshed.
 */
public final class ChipFontCallback extends CollectionsHelper {

  /**
   * 0 selects the Chip owner and any other value selects the TextMeasureHelper owner; index must
   * match, or the cast fails.
   */
  public final int rank;

  public final Object index;

  public ChipFontCallback(int rank, Object index) {
    this.rank = rank;
    this.index = index;
  }

  private void noOp(int reason) {}

  @Override
  public void onFontFailed(int reason) {
    switch (rank) {
      case 0:
        // A failed font leaves a Chip's text as it is.
        break;
      default:
        TextMeasureHelper holder = (TextMeasureHelper) index;
        holder.textWidthDirty = true;
        ChipDrawable d = (ChipDrawable) holder.drawableRef.get();
        if (d != null) {
          d.onTextSizeChanged();
          d.invalidateSelf();
        }
    }
  }

  @Override
  public void onFontLoaded(Typeface typeface, boolean fontResolvedSynchronously) {
    switch (rank) {
      case 0:
        Chip chip = (Chip) index;
        ChipDrawable drawable = chip.p;
        // Setting the text again makes the Chip measure it with the loaded typeface.
        chip.setText(drawable.shouldDrawText ? drawable.text : chip.getText());
        chip.requestLayout();
        chip.invalidate();
        break;
      default:
        // Skipped when the font resolved synchronously; only a later load marks the width dirty
        // and redraws.
        if (!fontResolvedSynchronously) {
          TextMeasureHelper holder = (TextMeasureHelper) index;
          holder.textWidthDirty = true;
          ChipDrawable d = (ChipDrawable) holder.drawableRef.get();
          // If the drawable is gone, only the dirty flag is set.
          if (d != null) {
            d.onTextSizeChanged();
            d.invalidateSelf();
          }
        }
    }
  }
}
