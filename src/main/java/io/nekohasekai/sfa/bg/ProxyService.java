/*
 * Runs as an Android Service whose bind, start and destroy callbacks are all passed to one
 * BoxService, built with this instance in both argument slots, while also answering the libbox
 * platform-interface queries. Most queries go to the static PlatformInterfaceDefaults helpers.
 * Default-interface monitoring goes through the shared DefaultNetworkMonitor.INSTANCE, which keeps
 * one listener, and local DNS comes from LocalResolver.INSTANCE. openTun and readSystemSSHHostKey
 * always throw IllegalStateException, and several hooks are empty or return fixed values.
 */
package io.nekohasekai.sfa.bg;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import io.nekohasekai.libbox.BridgeOptions;
import io.nekohasekai.libbox.BridgeSession;
import io.nekohasekai.libbox.ConnectionOwner;
import io.nekohasekai.libbox.InterfaceUpdateListener;
import io.nekohasekai.libbox.LocalDNSTransport;
import io.nekohasekai.libbox.NeighborUpdateListener;
import io.nekohasekai.libbox.NetworkInterfaceIterator;
import io.nekohasekai.libbox.Notification;
import io.nekohasekai.libbox.PlatformUser;
import io.nekohasekai.libbox.ShellSession;
import io.nekohasekai.libbox.StringIterator;
import io.nekohasekai.libbox.TunOptions;
import io.nekohasekai.libbox.WIFIState;

import coroutines.CoroutineRunner;
import coroutines.DispatcherRegistry;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

public final class ProxyService extends Service implements PlatformInterfaceWrapper {
  /**
   * Created with the instance itself, so every lifecycle callback below reaches this same
   * BoxService for the service's whole lifetime.
   */
  private final BoxService service = new BoxService(this, this);

  @Override
  public IBinder onBind(Intent intent) {
    return service.onBind$NGVPN_0_1_3_otherRelease();
  }

  @Override
  public void onDestroy() {
    service.onDestroy$NGVPN_0_1_3_otherRelease();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The intent, flags and startId are not passed on; the restart mode returned to Android comes
    // entirely from BoxService.
    return service.onStartCommand$NGVPN_0_1_3_otherRelease();
  }

  @Override
  public boolean useProcFS() {
    // Procfs is used only below Android 10 (API 29, Q); newer releases take the other lookup path.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
  }

  @Override
  public boolean usePlatformAutoDetectInterfaceControl() {
    return true;
  }

  @Override
  public void autoDetectInterfaceControl(int fd) {}

  @Override
  public int openTun(TunOptions options) {
    throw new IllegalStateException("invalid argument");
  }

  @Override
  public boolean usePlatformBridge() {
    return PlatformInterfaceDefaults.usePlatformBridge();
  }

  @Override
  public void sendNotification(Notification notification) {
    service.sendNotification$NGVPN_0_1_3_otherRelease(notification);
  }

  @Override
  public NetworkInterfaceIterator getInterfaces() throws SocketException, UnknownHostException {
    return PlatformInterfaceDefaults.getInterfaces();
  }

  @Override
  public boolean underNetworkExtension() {
    return false;
  }

  @Override
  public boolean includeAllNetworks() {
    return false;
  }

  @Override
  public void clearDNSCache() {}

  @Override
  public WIFIState readWIFIState() {
    return PlatformInterfaceDefaults.readWIFIState();
  }

  @Override
  public String tailscaleHostname() {
    return PlatformInterfaceDefaults.tailscaleHostname();
  }

  @Override
  public void registerMyInterface(String name) {}

  @Override
  public void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
    // getClass() on a null listener throws NullPointerException before the shared monitor is
    // touched.
    listener.getClass();
    // The monitor holds a single listener, so a second start replaces the first.
    DefaultNetworkMonitor.INSTANCE.setListener(listener);
  }

  @Override
  public void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
    listener.getClass();
    // Clears the listener whichever one is passed, even if it is not the one currently registered.
    DefaultNetworkMonitor.INSTANCE.setListener(null);
  }

  @Override
  public void startNeighborMonitor(NeighborUpdateListener listener) {
    PlatformInterfaceDefaults.startNeighborMonitor(listener);
  }

  @Override
  public void closeNeighborMonitor(NeighborUpdateListener listener) {
    // The listener argument is ignored; the helper closes whatever neighbor monitor it holds.
    PlatformInterfaceDefaults.closeNeighborMonitor();
  }

  @Override
  public ConnectionOwner findConnectionOwner(
      int ipProtocol, String sourceAddress, int sourcePort, String destAddress, int destPort) {
    return PlatformInterfaceDefaults.findConnectionOwner(
        ipProtocol, sourceAddress, sourcePort, destAddress, destPort);
  }

  @Override
  public PlatformUser lookupUser(String username) throws PackageManager.NameNotFoundException {
    return PlatformInterfaceDefaults.lookupUser(username);
  }

  @Override
  public ShellSession openShellSession(
      PlatformUser platformUser,
      String path,
      StringIterator args,
      String command,
      int columns,
      int rows)
      throws RemoteException, IOException {
    return PlatformInterfaceDefaults.openShellSession(
        platformUser, path, args, command, columns, rows);
  }

  @Override
  public void checkPlatformShell() {
    PlatformInterfaceDefaults.checkPlatformShell();
  }

  @Override
  public LocalDNSTransport localDNSTransport() {
    return LocalResolver.INSTANCE;
  }

  @Override
  public String lookupSFTPServer() {
    DefaultScheduler defaultScheduler = DispatcherRegistry.DEFAULT;
    // Blocks the calling thread until the coroutine finishes on IoScheduler, then casts its result
    // to String.
    return (String)
        CoroutineRunner.runBlocking(
            IoScheduler.INSTANCE,
            new PlatformInterfaceWrapper$lookupSFTPServer$1(null));
  }

  @Override
  public String readSystemSSHHostKey() {
    throw new IllegalStateException("not supported");
  }

  @Override
  public BridgeSession createBridge(BridgeOptions options) {
    return PlatformInterfaceDefaults.createBridge(options);
  }

  @Override
  public boolean usePlatformShell() {
    return true;
  }
}
