package io.nekohasekai.sfa.bg

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import io.nekohasekai.libbox.BridgeOptions
import io.nekohasekai.libbox.BridgeSession
import io.nekohasekai.libbox.ConnectionOwner
import io.nekohasekai.libbox.NeighborUpdateListener
import io.nekohasekai.libbox.NetworkInterface
import io.nekohasekai.libbox.NetworkInterfaceIterator
import io.nekohasekai.libbox.PlatformUser
import io.nekohasekai.libbox.ShellSession
import io.nekohasekai.libbox.StringIterator
import io.nekohasekai.libbox.WIFIState
import io.nekohasekai.sfa.Application
import java.io.File
import java.net.InetSocketAddress

/** The platform answers the service gives the proxy core, taken from Android's own APIs. */
object PlatformInterfaceDefaults {
    const val SHELL = "/system/bin/sh"

    private val context: Context get() = Application.application

    /** Bridges are not offered: the core makes its own connections. */
    @JvmStatic
    fun usePlatformBridge() = false

    @JvmStatic
    fun createBridge(options: BridgeOptions): BridgeSession = throw IllegalStateException("not supported")

    /** The device's network interfaces with their indexes, MTUs and addresses ("address/prefix"). */
    @JvmStatic
    fun getInterfaces(): NetworkInterfaceIterator {
        val interfaces = java.net.NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().map { each ->
            val addresses = each.interfaceAddresses.map { "${it.address.hostAddress!!.substringBefore('%')}/${it.networkPrefixLength}" }
            NetworkInterface(each.name, each.index, each.mtu, ListStringIterator(addresses))
        }.iterator()
        return object : NetworkInterfaceIterator {
            override fun hasNext() = interfaces.hasNext()
            override fun next() = interfaces.next()
        }
    }

    /** The Wi-Fi network the device is connected to: its name without Android's quotes, and its access point. */
    @JvmStatic
    fun readWIFIState(): WIFIState {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        @Suppress("DEPRECATION")
        val info = wifi.connectionInfo
        return WIFIState(info.ssid.orEmpty().removeSurrounding("\""), info.bssid.orEmpty())
    }

    /** The device's name as the user set it, else its model. */
    @JvmStatic
    fun tailscaleHostname(): String =
        Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME) ?: Build.MODEL

    // Apps cannot read the neighbour table (Android 10 closed it to them), so there is nothing to watch.
    @JvmStatic
    fun startNeighborMonitor(listener: NeighborUpdateListener?) {}

    @JvmStatic
    fun closeNeighborMonitor() {}

    /** The app owning a connection, from Android's connection-owner lookup (Android 10 and later). */
    @JvmStatic
    fun findConnectionOwner(ipProtocol: Int, sourceAddress: String, sourcePort: Int, destAddress: String, destPort: Int): ConnectionOwner {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) throw IllegalStateException("not supported")
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val uid = connectivity.getConnectionOwnerUid(
            ipProtocol, InetSocketAddress(sourceAddress, sourcePort), InetSocketAddress(destAddress, destPort),
        )
        if (uid == Process.INVALID_UID) throw IllegalStateException("connection owner not found")
        val packages = context.packageManager
        return ConnectionOwner(uid, packages.getNameForUid(uid).orEmpty(), packages.getPackagesForUid(uid)?.firstOrNull().orEmpty())
    }

    /** The user an installed package runs as: its uid, package name and data folder. */
    @JvmStatic
    fun lookupUser(username: String): PlatformUser {
        val app = context.packageManager.getApplicationInfo(username, 0)
        return PlatformUser(app.uid, username, app.dataDir)
    }

    /** Runs [command] in the system shell, or [path] with [args] when there is no command, in the user's home folder. */
    @JvmStatic
    fun openShellSession(user: PlatformUser, path: String, args: StringIterator, command: String, columns: Int, rows: Int): ShellSession {
        val line = if (command.isNotEmpty()) listOf(SHELL, "-c", command) else listOf(path) + generateSequence { if (args.hasNext()) args.next() else null }
        val builder = ProcessBuilder(line).directory(File(user.homeDir)).redirectErrorStream(true)
        builder.environment().putAll(mapOf("COLUMNS" to columns.toString(), "LINES" to rows.toString()))
        return ProcessShellSession(builder.start())
    }

    /** The path of the first executable [name] in a folder of the PATH, or null. */
    @JvmStatic
    fun findOnPath(name: String): String? =
        System.getenv("PATH").orEmpty().split(':').filter { it.isNotEmpty() }.map { File(it, name) }.firstOrNull { it.canExecute() }?.path

    @JvmStatic
    fun checkPlatformShell() {
        if (!File(SHELL).canExecute()) throw IllegalStateException("no shell at $SHELL")
    }
}

/** A shell session: the process it runs. */
class ProcessShellSession(val process: java.lang.Process) : ShellSession

/** Strings handed to the proxy core one by one. */
class ListStringIterator(values: List<String>) : StringIterator {
    private val values = values.iterator()

    override fun hasNext() = values.hasNext()

    override fun next() = values.next()
}
