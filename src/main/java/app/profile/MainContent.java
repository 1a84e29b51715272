/*
 * Builds MainActivity's screen in two nested steps chosen by $arity: case 0 wraps a case-1
 * instance through q1.h_2.c and hands it to ConnectionScreen.AppTheme, and case 1 reads the
 * activity's state holders and calls ConnectionScreen.HomeContent. Each of the six callbacks is
 * cached: the object from L() is reused unless h(mainActivity) is true or L() returned i1.o_2.a,
 * and then a new one is built and passed to g0. Callback values therefore stay the same objects
 * across calls as long as neither check fires.
 */
package app.profile;

import androidx.room.j0_2;
import androidx.room.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.ngvpn.app.ui.MainActivity;

import java.util.List;

public final class MainContent implements Function2 {
  public final int $arity;
  public final MainActivity this$0;

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch ($arity) {
      case 0:
        i1.p_2 $composer = (i1.p_2) p1;
        int $changed = (Integer) p2;
        {
          int i = MainActivity.stable;
          // O gets bit 0 of $changed and whether bits 0–1 differ from 2; when it returns false, R
          // runs instead of building the themed content.
          if (((i1.u_2) $composer).O(($changed & 1), ($changed & 3) != 2)) {
            {
                // A new case-1 MainContent for the same activity is made each time this branch
                // runs.
                ConnectionScreen.AppTheme(q1.h_2.c(168928705, new MainContent(this$0, 1), (i1.u_2) $composer));
            }
          } else {
            ((i1.u_2) $composer).R();
          }
          return kotlin.Unit.INSTANCE;
        }
      default:
        $composer = (i1.p_2) p1;
        $changed = (Integer) p2;
        {
          int i = MainActivity.stable;
          if (((i1.u_2) $composer).O(($changed & 1), ($changed & 3) != 2)) {
            {
                MainActivity mainActivity = this$0;
                // Values are read at the moment this runs; the Boolean flags are unboxed, so a
                // null held by showDialog or showBanner would throw NullPointerException.
                ConnectionState connectionState = (ConnectionState) mainActivity.connectionState.getValue();
                String serverName = (String) mainActivity.serverName.getValue();
                boolean showDialog = ((Boolean) mainActivity.showDialog.getValue()).booleanValue();
                boolean showBanner = ((Boolean) mainActivity.showBanner.getValue()).booleanValue();
                boolean toggleChanged = ((i1.u_2) $composer).h(mainActivity);
                Object toggleRaw = ((i1.u_2) $composer).L();
                i1.h_2 empty = i1.o_2.a;
                if (toggleChanged || toggleRaw == empty) {
                    // The leading 0 and the descriptor toggle()V describe a method with no
                    // parameters that returns void, which fits the later cast to Function0.
                    j0_2 toggleRef = new j0_2(0, mainActivity, MainActivity.class, "toggle", "toggle()V", 0, 3);
                    ((i1.u_2) $composer).g0(toggleRef);
                    toggleRaw = toggleRef;
                }
                f9.e_2 toggle = (f9.e_2) toggleRaw;
                boolean installChanged = ((i1.u_2) $composer).h(mainActivity);
                Object installRaw = ((i1.u_2) $composer).L();
                if (installChanged || installRaw == empty) {
                    // The leading 1 and installSubscription(Ljava/lang/String;)V describe a method
                    // with one String parameter, which fits the later cast to Function1.
                    j_2 installRef = new j_2(1, mainActivity, MainActivity.class, "installSubscription", "installSubscription(Ljava/lang/String;)V", 0, 3);
                    ((i1.u_2) $composer).g0(installRef);
                    installRaw = installRef;
                }
                f9.e_2 installSubscription = (f9.e_2) installRaw;
                List locations = (List) mainActivity.locations.getValue();
                String selectedLocation = (String) mainActivity.selectedLocation.getValue();
                boolean selectChanged = ((i1.u_2) $composer).h(mainActivity);
                Object selectRaw = ((i1.u_2) $composer).L();
                if (selectChanged || selectRaw == empty) {
                    j_2 selectRef = new j_2(1, mainActivity, MainActivity.class, "selectLocation", "selectLocation(Ljava/lang/String;)V", 0, 4);
                    ((i1.u_2) $composer).g0(selectRef);
                    selectRaw = selectRef;
                }
                f9.e_2 selectLocation = (f9.e_2) selectRaw;
                UpdateInfo updateInfo = (UpdateInfo) mainActivity.updateInfo.getValue();
                boolean applyChanged = ((i1.u_2) $composer).h(mainActivity);
                Object applyRaw = ((i1.u_2) $composer).L();
                if (applyChanged || applyRaw == empty) {
                    j0_2 applyRef = new j0_2(0, mainActivity, MainActivity.class, "applyUpdate", "applyUpdate()V", 0, 4);
                    ((i1.u_2) $composer).g0(applyRef);
                    applyRaw = applyRef;
                }
                f9.e_2 applyUpdate = (f9.e_2) applyRaw;
                // These casts need the cached objects to implement Function0 or Function1; any
                // that did not would throw ClassCastException here.
                Function0 toggleAction = (Function0) toggle;
                Function1 installAction = (Function1) installSubscription;
                boolean openChanged = ((i1.u_2) $composer).h(mainActivity);
                Object openRaw = ((i1.u_2) $composer).L();
                if (openChanged || openRaw == empty) {
                    // The MainAction callbacks are cached like the method references: case 0 here
                    // and case 1 for dismissing below.
                    openRaw = new MainAction(mainActivity, 0);
                    ((i1.u_2) $composer).g0(openRaw);
                }
                Function0 openAction = (Function0) openRaw;
                Function1 selectAction = (Function1) selectLocation;
                Function0 applyAction = (Function0) applyUpdate;
                boolean dismissChanged = ((i1.u_2) $composer).h(mainActivity);
                Object dismissRaw = ((i1.u_2) $composer).L();
                if (dismissChanged || dismissRaw == empty) {
                    dismissRaw = new MainAction(mainActivity, 1);
                    ((i1.u_2) $composer).g0(dismissRaw);
                }
                // The thirteen positions are state, name, two flags, toggle, install, open,
                // locations, selection, select, update info, apply and dismiss.
                ConnectionScreen.HomeContent(connectionState, serverName, showDialog, showBanner, toggleAction, installAction, openAction, locations, selectedLocation, selectAction, updateInfo, applyAction, (Function0) dismissRaw);
            }
          } else {
            ((i1.u_2) $composer).R();
          }
          return kotlin.Unit.INSTANCE;
        }
    }
  }

  public MainContent(MainActivity mainActivity, int $arity) {
    this.$arity = $arity;
    this$0 = mainActivity;
  }
}
