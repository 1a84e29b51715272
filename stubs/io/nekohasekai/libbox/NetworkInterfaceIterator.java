// Stand-in for the proxy core's (libbox) iterator over the platform's network interfaces; only
// hasNext and next are here.
package io.nekohasekai.libbox;

public interface NetworkInterfaceIterator {
    boolean hasNext();

    NetworkInterface next();
}
