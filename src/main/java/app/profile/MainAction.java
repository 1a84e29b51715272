package app.profile;

import android.content.Intent;

import io.ngvpn.app.ui.MainActivity;
import io.ngvpn.app.ui.SettingsActivity;

public final class MainAction implements z8.a_2 {
  public final int $arity;
  public final MainActivity this$0;

  @Override
  public final Object invoke() {
    // Arity 0 opens SettingsActivity. Any other value sets updateInfo to null.
    switch ($arity) {
      case 0:
        int i = MainActivity.stable;
        this$0.startActivity(new Intent(this$0, SettingsActivity.class));
        return l8.r_2.a;
      default:
        i = MainActivity.stable;
        this$0.updateInfo.setValue(null);
        return l8.r_2.a;
    }
  }

  public MainAction(MainActivity this$0, int $arity) {
    this.$arity = $arity;
    this.this$0 = this$0;
  }
}
