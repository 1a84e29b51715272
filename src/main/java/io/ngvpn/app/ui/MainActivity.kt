/*
 * Drives the home screen: MainContent reads the Compose states below, and this class changes them
 * in response to service status, the power button and code installation. onCreate sets the content
 * and then starts loading update info and the service mode, sets showBanner from ServiceModeTask,
 * and collects BoxService.status for the rest of the activity's life. The status case that sets
 * Protected attaches a CommandClient whose events go to a ClientEventHandler. The case that resets
 * the screen detaches that client. Slow work runs on Dispatchers.IO, and the states are written
 * back on the main scope.
 */
package io.ngvpn.app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import app.license.ActivationLink
import app.license.LicenseApi
import app.profile.ActivationFlow
import app.profile.ClientEventHandler
import app.profile.ConnectionState
import app.profile.LocationAction
import app.profile.MainContent
import app.profile.ServiceModeTask
import app.profile.StartServiceAction
import app.profile.StatusMapping
import app.profile.SubscriptionProfiles
import app.profile.UpdateInfo
import app.profile.loadServiceMode
import app.profile.loadUpdateInfo
import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.utils.CommandClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The launcher activity: the home screen, composed by [MainContent] from the states below. Each state
 * keeps the name MainContent reads it by; its meaning is the HomeContent parameter it lands in.
 */
class MainActivity : Activity() {
    /**
     * Starts as Disconnected. applyStatus and toggle move it between Disconnected, Connecting and
     * Protected.
     */
    @JvmField val connectionState = mutableStateOf(ConnectionState.Disconnected)

    /** The last failure's message (HomeContent's errorMessage), or null. */
    @JvmField val serverName = mutableStateOf<String?>(null)

    /** True while a connection code is being installed (HomeContent's isBusy). */
    @JvmField val showDialog = mutableStateOf(false)

    /** True once a profile is there to connect with (HomeContent's isConfigured). */
    @JvmField val showBanner = mutableStateOf(false)

    @JvmField val locations = mutableStateOf<List<String>>(emptyList())
    @JvmField val selectedLocation = mutableStateOf("")
    @JvmField val updateInfo = mutableStateOf<UpdateInfo?>(null)
    @JvmField val serviceMode = mutableStateOf<Any?>(null)

    /**
     * Every coroutine the activity starts runs in this main-thread scope. onDestroy cancels it,
     * which also ends the status collection.
     */
    private val scope = MainScope()
    /**
     * Set only by the status case that sets Protected. The resetting case and onDestroy disconnect
     * it, and the resetting case also clears it.
     */
    private var commandClient: CommandClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(ComposableLambda(0, MainContent(this, 0)))
        scope.launch { loadUpdateInfo() }
        scope.launch { loadServiceMode() }
        // Only a result of exactly true enables connecting. A null or false result leaves
        // showBanner off.
        scope.launch { showBanner.value = ServiceModeTask(2).invoke() == true }
        // Collects for the life of the scope, so each status that BoxService emits is applied on
        // the main thread.
        scope.launch { BoxService.status.collect(::applyStatus) }
    }

    override fun onDestroy() {
        commandClient?.disconnect()
        scope.cancel()
        super.onDestroy()
    }

    private fun applyStatus(status: Status) {
        // The switch map turns the status ordinal into a case number. A status that maps to none
        // of cases 1 to 3 changes nothing.
        when (StatusMapping.`$SwitchMap$io$nekohasekai$sfa$constant$Status`[status.ordinal]) {
            // Clearing the client here means a later Protected status builds and connects a fresh
            // one.
            1 -> {
                commandClient?.disconnect()
                commandClient = null
                applyDisconnectedState()
            }
            2 -> {
                connectionState.value = ConnectionState.Protected
                // Repeated Protected statuses reuse the existing client instead of opening a
                // second one.
                if (commandClient == null) {
                    commandClient = CommandClient(scope, ClientEventHandler(this)).also { it.connect() }
                }
            }
            3 -> connectionState.value = ConnectionState.Connecting
        }
    }

    /** The power button: connects when disconnected and configured, disconnects otherwise. */
    fun toggle() {
        // Any state other than Disconnected, including Connecting, makes the button stop the
        // service.
        if (connectionState.value != ConnectionState.Disconnected) {
            BoxService.stop()
            return
        }
        // While no profile is configured, the button does nothing.
        if (!showBanner.value) return
        // Clears the last error and shows Connecting at once, before the service reports any
        // status.
        serverName.value = null
        connectionState.value = ConnectionState.Connecting
        scope.launch {
            try {
                // StartServiceAction runs on the IO dispatcher. If it throws, the message goes
                // into the error state and the screen returns to Disconnected.
                withContext(Dispatchers.IO, StartServiceAction(2, null) as suspend CoroutineScope.() -> Unit)
            } catch (e: Exception) {
                serverName.value = e.message
                applyDisconnectedState()
            }
        }
    }

    /** Installs a pasted connection code: claims a trial or registers the device, then adds its subscription. */
    fun installSubscription(code: String) {
        serverName.value = null
        showDialog.value = true
        scope.launch {
            try {
                // A malformed code fails here and lands in the catch, so it only shows an error
                // message.
                var link = LicenseApi.parseActivationLink(code)
                // A non-empty code is first exchanged, through ActivationFlow with arity 0, for a
                // new link. That new link's invite and control-plane fields decide the next step.
                if (link.code.isNotEmpty()) {
                    link = runFlow(link, 0) as ActivationLink
                }
                // ActivationFlow with arity 1 runs when either field is set. Its result is not
                // used.
                if (link.invite.isNotEmpty() || link.controlPlane.isNotEmpty()) {
                    runFlow(link, 1)
                }
                // The subscription URL is added as a remote profile, and connecting is enabled,
                // only after the earlier steps succeed. Any failure leaves showBanner as it was.
                withContext(Dispatchers.IO) { SubscriptionProfiles.addRemoteProfile(this@MainActivity, link.subscriptionUrl) }
                showBanner.value = true
            } catch (e: Exception) {
                serverName.value = e.message
            } finally {
                // The busy flag is cleared on success, on failure and on cancellation alike.
                showDialog.value = false
            }
        }
    }

    /**
     * Runs ActivationFlow with the given arity on the IO dispatcher and returns its result, which
     * the caller casts as needed.
     */
    private suspend fun runFlow(link: ActivationLink, arity: Int): Any? =
        withContext(Dispatchers.IO, ActivationFlow(this, link, null, arity) as suspend CoroutineScope.() -> Any?)

    /** Selects an outbound of the running service's location group. */
    fun selectLocation(tag: String) {
        // Runs on IO inside the activity scope. selectedLocation is not changed here.
        scope.launch(Dispatchers.IO, block = LocationAction(tag, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    /** Opens the offered update's download page. */
    fun applyUpdate() {
        // Does nothing until an update has been loaded.
        val info = updateInfo.value ?: return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.url)))
    }

    /**
     * Resets the connection state and empties the location picker. It runs for the resetting
     * status case and when starting the service fails.
     */
    fun applyDisconnectedState() {
        connectionState.value = ConnectionState.Disconnected
        locations.value = emptyList()
        selectedLocation.value = ""
    }

    /**
     * Sets the list and the selection in one call.
     */
    fun applyLocationGroup(locations: List<String>, selected: String) {
        this.locations.value = locations
        selectedLocation.value = selected
    }

    companion object {
        @JvmField val stable = 0
    }
}
