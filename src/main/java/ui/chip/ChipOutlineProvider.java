package ui.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

/** Takes the outline from the Chip's drawable, or a transparent outline when it has none. */
public final class ChipOutlineProvider extends ViewOutlineProvider {
  public final Chip chip;

  public ChipOutlineProvider(Chip chip) {
    this.chip = chip;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    ChipDrawable d = chip.p;
    if (d != null) {
      d.getOutline(outline);
    } else {
      // With no drawable, a zero-alpha outline keeps the view from casting a visible shadow.
      outline.setAlpha(0.0F);
    }
  }
}
