// Stand-in for the proxy core's (libbox) Wi-Fi state as the platform reports it: the network's name
// and access point.
package io.nekohasekai.libbox;

public final class WIFIState {
    public final String ssid;
    public final String bssid;

    public WIFIState(String ssid, String bssid) {
        this.ssid = ssid;
        this.bssid = bssid;
    }
}
