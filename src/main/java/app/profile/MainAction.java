/*
 * Two actions on MainActivity, chosen by $arity: 0 opens SettingsActivity with an explicit Intent,
 * and any other value sets the activity's updateInfo state to null. MainContent caches case 0 and
 * case 1 as HomeContent callbacks.
 */
package app.profile;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import io.ngvpn.app.ui.MainActivity;
import io.ngvpn.app.ui.SettingsActivity;

public final class MainAction implements Function0 {
  public final int $arity;
  public final MainActivity this$0;

  @Override
  public final Object invoke() {
    switch ($arity) {
      case 0:
        int i = MainActivity.stable;
        this$0.startActivity(new Intent(this$0, SettingsActivity.class));
        return kotlin.Unit.INSTANCE;
      default:
        i = MainActivity.stable;
        this$0.updateInfo.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
  }

  public MainAction(MainActivity this$0, int $arity) {
    this.$arity = $arity;
    this.this$0 = this$0;
  }
}
