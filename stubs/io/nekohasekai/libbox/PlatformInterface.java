// Stand-in for the proxy core's (libbox, a native engine) platform interface: what the engine asks of
// the platform it runs on. Only the methods the app's service implements are here; the stand-in engine
// keeps the object it is given and routes no traffic through it.
package io.nekohasekai.libbox;

public interface PlatformInterface {
    boolean useProcFS();

    boolean usePlatformAutoDetectInterfaceControl();

    void autoDetectInterfaceControl(int fd);

    int openTun(TunOptions options);

    boolean usePlatformBridge();

    void sendNotification(Notification notification);

    NetworkInterfaceIterator getInterfaces() throws Exception;

    boolean underNetworkExtension();

    boolean includeAllNetworks();

    void clearDNSCache();

    WIFIState readWIFIState();

    String tailscaleHostname();

    void registerMyInterface(String name);

    void startDefaultInterfaceMonitor(InterfaceUpdateListener listener);

    void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener);

    void startNeighborMonitor(NeighborUpdateListener listener);

    void closeNeighborMonitor(NeighborUpdateListener listener);

    ConnectionOwner findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort, String destAddress, int destPort);

    PlatformUser lookupUser(String username) throws Exception;

    ShellSession openShellSession(PlatformUser user, String path, StringIterator args, String command, int columns, int rows)
            throws Exception;

    void checkPlatformShell();

    LocalDNSTransport localDNSTransport();

    String lookupSFTPServer();

    String readSystemSSHHostKey();

    BridgeSession createBridge(BridgeOptions options);

    boolean usePlatformShell();
}
