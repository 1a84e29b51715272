package app.profile;

import java.util.List;

/**
 * Captures every HomeContent argument so the call can be replayed with the same values. The
 * changed count given to the constructor is not stored.
 */
public final class HomeScreenLambda implements z8.p_2 {
  @Override
  public final Object invoke(Object p1, Object p2) {
    i1.p_2 $composer = (i1.p_2) p1;

    ((Integer) p2).intValue();
    ConnectionScreen.HomeContent(connectionState, serverName, showDialog, showBanner, onToggle, onSelectLocation, onConnect, locations, selectedLocation, onLocationChosen, updateInfo, onOpenSettings, onDismissUpdate);
    return l8.r_2.a;
  }
  public final z8.a_2 onConnect;
  public final z8.l_2 onSelectLocation;
  public final z8.a_2 onToggle;
  public final List locations;
  public final String selectedLocation;
  public final z8.l_2 onLocationChosen;
  public final UpdateInfo updateInfo;
  public final z8.a_2 onOpenSettings;
  public final z8.a_2 onDismissUpdate;
  public final ConnectionState connectionState;
  public final String serverName;
  public final boolean showDialog;
  public final boolean showBanner;

  /**
   * Parameters follow HomeContent's argument order, and invoke passes them on in that same order.
   */
  public HomeScreenLambda(ConnectionState currentConnectionState, String name, boolean show, boolean banner, z8.a_2 onToggle, z8.l_2 onSelectLocation, z8.a_2 onConnect, List locations, String selected, z8.l_2 onLocationChosen, UpdateInfo updateInfo, z8.a_2 onOpenSettings, z8.a_2 onDismissUpdate, int changed) {
    this.connectionState = currentConnectionState;
    this.serverName = name;
    this.showDialog = show;
    this.showBanner = banner;
    this.onToggle = onToggle;
    this.onSelectLocation = onSelectLocation;
    this.onConnect = onConnect;
    this.locations = locations;
    this.selectedLocation = selected;
    this.onLocationChosen = onLocationChosen;
    this.updateInfo = updateInfo;
    this.onOpenSettings = onOpenSettings;
    this.onDismissUpdate = onDismissUpdate;
  }
}
