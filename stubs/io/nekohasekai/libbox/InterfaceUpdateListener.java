// Stand-in for the proxy core's (libbox) listener for default-interface changes, which the platform's
// monitor calls; only that callback is here.
package io.nekohasekai.libbox;

public interface InterfaceUpdateListener {
    void updateDefaultInterface(String interfaceName, int interfaceIndex, boolean isExpensive, boolean isConstrained);
}
