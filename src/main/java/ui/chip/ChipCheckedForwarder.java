package ui.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Forwards checked-state changes to the {@link Chip}'s own
 * [CompoundButton.OnCheckedChangeListener], if one is set.
 */
public final class ChipCheckedForwarder
    implements CompoundButton.OnCheckedChangeListener {
  public final Chip chip;

  public ChipCheckedForwarder(Chip chip) {
    this.chip = chip;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Nothing is forwarded while the field is null, so having no listener is not an error.
    if (chip.t != null) {
      chip.t.onCheckedChanged(button, isChecked);
    }
  }
}
