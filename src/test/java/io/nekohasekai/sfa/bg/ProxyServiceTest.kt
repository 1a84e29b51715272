/*
 * Runs the proxy service, its quick-settings tile and the command client together under
 * Robolectric. The first test writes a selector config, makes it the selected profile and starts
 * the service until the shared BoxService status reports Started. It then reads and switches the
 * selector through a CommandClient and a location action, and checks that the tile stops the
 * service and that destroying it resets the status. The other tests cover a start with no profile
 * and the platform callbacks the service answers from Android. Results arrive asynchronously, so
 * waits go through idleUntil, which keeps the main looper running while it polls.
 */
package io.nekohasekai.sfa.bg

import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.service.quicksettings.Tile
import app.profile.LocationAction
import io.nekohasekai.libbox.ConnectionEvents
import io.nekohasekai.libbox.OutboundGroup
import io.nekohasekai.libbox.OutboundGroupItem
import io.nekohasekai.libbox.StatusMessage
import io.nekohasekai.libbox.StringIterator
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.TypedProfile
import io.nekohasekai.sfa.utils.CommandClient
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProxyServiceTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Polls the condition, running queued main-looper work and sleeping 10 ms between checks, and
     * fails with "timed out" after five seconds.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * generateSequence stops at the first null, which the lambda returns once hasNext is false, so
     * every remaining string is collected in order.
     */
    private fun strings(values: StringIterator) = generateSequence { if (values.hasNext()) values.next() else null }.toList()

    /** Records what the command client reports. */
    private class Events : CommandClient.Handler {
        // These fields are written by client callbacks and read by the polling test thread, hence
        // volatile.
        @Volatile var groups: List<Any>? = null
        @Volatile var disconnected = false
        @Volatile var error: CommandClient.ConnectionErrorKind? = null
        override fun onConnected() {}
        override fun onDisconnected() { disconnected = true }
        override fun onConnectionError(kind: CommandClient.ConnectionErrorKind, message: String) { error = kind }
        override fun clearLogs() {}
        override fun appendLogs(messages: List<String>) {}
        override fun updateStatus(message: StatusMessage) {}
        override fun initializeClashMode(modeList: List<String>, currentMode: String) {}
        override fun updateClashMode(newMode: String) {}
        override fun updateGroups(groups: List<OutboundGroup>) {
            // single throws if no group, or more than one group, is tagged location.
            val location = groups.single { it.tag == "location" }
            val tags = mutableListOf<String>()
            val items = location.items
            while (items.hasNext()) tags += items.next().tag
            // Stores the item tags together with the selected tag so one equality check covers
            // both, e.g. [[a, b], b].
            this.groups = listOf(tags, location.selected)
        }
        override fun updateOutbounds(outbounds: List<OutboundGroupItem>) {}
        override fun writeConnectionEvents(events: ConnectionEvents) {}
        override fun setDefaultLogLevel(level: Int) {}
    }

    /**
     * Idling after onStartListening lets the tile pick up the current status before any assertion
     * reads it.
     */
    private fun tile(): TileService = Robolectric.buildService(TileService::class.java).create().get().also {
        it.onStartListening()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startBindAndDestroyRunTheSelectedProfileThroughBoxService() {
        val config = File(context.filesDir, "1.json")
        // The selector tagged location lists outbounds a and b with b as its default.
        config.writeText("""{"outbounds":[{"type":"selector","tag":"location","outbounds":["a","b"],"default":"b"},""" +
            """{"type":"direct","tag":"a"},{"type":"direct","tag":"b"}]}""")
        // Passing true also makes the new profile the selected one, which the service then starts.
        runBlocking { ProfileManager.create(Profile(name = "Home", typed = TypedProfile().apply { path = config.path }), true) }

        val controller = Robolectric.buildService(ProxyService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        // Startup is asynchronous, so right after startCommand the status may still be Starting.
        assertTrue(BoxService.status.value in setOf(Status.Starting, Status.Started))
        idleUntil { BoxService.status.value == Status.Started }
        // The foreground notification names the running profile.
        assertEquals("Connected: Home", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TEXT))
        assertNotNull(service.onBind(null))

        val events = Events()
        val client = CommandClient(CoroutineScope(Dispatchers.IO), events)
        client.connect()
        idleUntil { events.groups != null }
        // Before any switch, the selection is the config default b.
        assertEquals(listOf(listOf("a", "b"), "b"), events.groups)
        // The check that follows has no wait, so it relies on the new selection having reached the
        // handler by the time invoke returns.
        runBlocking { LocationAction("a", null, 0).invoke(this, null) }
        assertEquals(listOf(listOf("a", "b"), "a"), events.groups)

        val tile = tile()
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        // Clicking an active tile asks for ProxyService to be stopped, which Robolectric records
        // as the next stopped service.
        tile.onClick()
        assertEquals(ProxyService::class.java.name, shadowOf(context).nextStoppedService.component!!.className)

        // Destroying the service stops the box, removes the foreground notification and
        // disconnects the client.
        controller.destroy()
        assertEquals(Status.Stopped, BoxService.status.value)
        assertTrue(shadowOf(service).isForegroundStopped)
        assertTrue(events.disconnected)
        // The tile only sees the Stopped status after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
    }

    @Test
    fun withoutAProfileTheServiceStopsItselfAndTheTileStartsIt() {
        val events = Events()
        CommandClient(CoroutineScope(Dispatchers.IO), events).connect()
        // Nothing is running yet, so connecting fails with the Connect error kind.
        idleUntil { events.error != null }
        assertEquals(CommandClient.ConnectionErrorKind.Connect, events.error)

        val controller = Robolectric.buildService(ProxyService::class.java).create().startCommand(0, 1)
        // With no profile created the service stops itself instead of reaching Started.
        idleUntil { BoxService.status.value == Status.Stopped }
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)

        val tile = tile()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        // An inactive tile starts the service when clicked.
        tile.onClick()
        assertEquals(ProxyService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
    }

    @Test
    fun platformCallsAnswerFromAndroid() {
        val service = Robolectric.buildService(ProxyService::class.java).create().get()
        // A null tun argument and the SSH host key request both fail with IllegalStateException,
        // and the messages are compared exactly.
        assertEquals("invalid argument", assertThrows(IllegalStateException::class.java) { service.openTun(null) }.message)
        assertEquals("not supported", assertThrows(IllegalStateException::class.java) { service.readSystemSSHHostKey() }.message)

        val interfaces = service.interfaces
        val found = mutableMapOf<String, List<String>>()
        while (interfaces.hasNext()) interfaces.next().let { found[it.name] = strings(it.addresses) }
        assertTrue(found.getValue("lo").contains("127.0.0.1/8"))

        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The shadow WifiManager reports this SSID and BSSID, and readWIFIState must return them
        // unchanged.
        shadowOf(wifi).setConnectionInfo(WifiInfo.Builder().setSsid("home".toByteArray()).setBssid("02:00:00:00:00:01").build())
        service.readWIFIState().let { assertEquals(listOf("home", "02:00:00:00:00:01"), listOf(it.ssid, it.bssid)) }

        service.lookupUser(context.packageName).let {
            // The app's own package resolves to its uid, with the package name as user name and
            // the data directory as home.
            assertEquals(listOf(context.applicationInfo.uid, context.packageName, context.applicationInfo.dataDir), listOf(it.uid, it.userName, it.homeDir))
        }
        // An unknown package surfaces PackageManager's NameNotFoundException instead of a default
        // user.
        assertThrows(PackageManager.NameNotFoundException::class.java) { service.lookupUser("no.such.app") }

        // The local DNS transport is the LocalResolver object itself.
        assertSame(LocalResolver, service.localDNSTransport())
        assertEquals(listOf("127.0.0.1"), strings(service.localDNSTransport().lookup("ip4", "localhost")))
        // ip4 yields exactly the IPv4 loopback, while a tcp6 lookup must not include it.
        assertTrue("127.0.0.1" !in strings(service.localDNSTransport().lookup("tcp6", "localhost")))
    }
}
