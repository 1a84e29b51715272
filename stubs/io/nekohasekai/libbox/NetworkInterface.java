// Stand-in for the proxy core's (libbox) description of a network interface as the platform reports
// it; only the values the app fills in are here.
package io.nekohasekai.libbox;

public final class NetworkInterface {
    public final String name;
    public final int index;
    public final int mtu;
    /** Each address as "address/prefix length". */
    public final StringIterator addresses;

    public NetworkInterface(String name, int index, int mtu, StringIterator addresses) {
        this.name = name;
        this.index = index;
        this.mtu = mtu;
        this.addresses = addresses;
    }
}
