/*
 * Holds every argument for ConnectionScreen.HomeContent in fields and passes them on, in
 * constructor order, each time invoke runs, so the screen can be drawn again with the same state
 * and callbacks.
 */
package app.profile;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenLambda implements Function2 {
  @Override
  public final Object invoke(Object p1, Object p2) {
    i1.p_2 $composer = (i1.p_2) p1;

    ((Integer) p2).intValue();
    // The order is state, server name, two flags, onToggle, onSelectLocation, onConnect, the
    // location list, the selection, onLocationChosen, the update info, onOpenSettings and
    // onDismissUpdate, the same thirteen positions MainContent fills.
    ConnectionScreen.HomeContent(connectionState, serverName, showDialog, showBanner, onToggle, onSelectLocation, onConnect, locations, selectedLocation, onLocationChosen, updateInfo, onOpenSettings, onDismissUpdate);
    return kotlin.Unit.INSTANCE;
  }
  public final Function0 onConnect;
  public final Function1 onSelectLocation;
  public final Function0 onToggle;
  public final List locations;
  public final String selectedLocation;
  public final Function1 onLocationChosen;
  public final UpdateInfo updateInfo;
  public final Function0 onOpenSettings;
  public final Function0 onDismissUpdate;
  public final ConnectionState connectionState;
  public final String serverName;
  public final boolean showDialog;
  public final boolean showBanner;

  /**
   * Each argument is stored as given, with no copy; locations keeps the caller's List, so changes
   * made to it later show up in the next invoke.
   */
  public HomeScreenLambda(ConnectionState currentConnectionState, String serverName, boolean showDialog, boolean showBanner, Function0 onToggle, Function1 onSelectLocation, Function0 onConnect, List locations, String selectedLocation, Function1 onLocationChosen, UpdateInfo updateInfo, Function0 onOpenSettings, Function0 onDismissUpdate, int changed) {
    this.connectionState = currentConnectionState;
    this.serverName = serverName;
    this.showDialog = showDialog;
    this.showBanner = showBanner;
    this.onToggle = onToggle;
    this.onSelectLocation = onSelectLocation;
    this.onConnect = onConnect;
    this.locations = locations;
    this.selectedLocation = selectedLocation;
    this.onLocationChosen = onLocationChosen;
    this.updateInfo = updateInfo;
    this.onOpenSettings = onOpenSettings;
    this.onDismissUpdate = onDismissUpdate;
  }
}
