/*
 * Registers one default-network callback while a listener is set and unregisters it when the
 * listener is cleared. Each link change of the default network is then passed on to the listener
 * as interface name, index and metered state.
 */
package io.nekohasekai.sfa.bg

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.os.Build
import io.nekohasekai.libbox.InterfaceUpdateListener
import io.nekohasekai.sfa.Application
import java.net.NetworkInterface

/** Tells the proxy core's listener, while one is set, which interface the default network uses. */
object DefaultNetworkMonitor {
    private val connectivity get() = Application.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            val name = linkProperties.interfaceName ?: return
            // Index is -1 when no interface of that name is found.
            val index = NetworkInterface.getByName(name)?.index ?: -1
            listener?.updateDefaultInterface(name, index, connectivity.isActiveNetworkMetered, false)
        }
    }

    var listener: InterfaceUpdateListener? = null
        @Synchronized set(value) {
            // Default-network callbacks came with Android 7; below it the listener is only kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Only the null-to-set and set-to-null changes touch the registration, so swapping
                // one listener for another keeps a single callback registered.
                if (field == null && value != null) connectivity.registerDefaultNetworkCallback(callback)
                if (field != null && value == null) connectivity.unregisterNetworkCallback(callback)
            }
            field = value
        }
}
