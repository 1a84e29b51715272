/*
 * Drives one proxy-core session inside a host Service. onStartCommand moves the shared status from
 * Stopped to Starting and launches startBox on a main-thread scope. startBox loads the selected
 * profile, rewrites its config on the IO dispatcher, starts a command server and a core instance,
 * and then links them. A failure or onDestroy goes through stopBox, which closes both and returns
 * the status to Stopped.
 */
package io.nekohasekai.sfa.bg

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import app.profile.BypassRules
import app.profile.SubscriptionProfiles
import io.nekohasekai.libbox.CommandServer
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.Notification
import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.constant.Status
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the selected profile's config, with the stored domain rules applied, on the proxy core for
 * [service], with [platformInterface] as the core's platform interface. Command clients reach the
 * running core through its command server; the service's [Status] is in [BoxService.status].
 * Its state is only touched on the main thread.
 */
class BoxService(private val service: Service, private val platformInterface: PlatformInterfaceWrapper) {
    /**
     * The status flow lives in the companion, so every instance in the process writes to the same
     * value and all readers see one state.
     */
    companion object {
        private const val TAG = "BoxService"
        /**
         * Every core message reuses this id, so a newer message replaces the previous one instead
         * of stacking.
         */
        private const val CORE_NOTIFICATION_ID = 2
        private val statusFlow = MutableStateFlow(Status.Stopped)

        /** The proxy service's status, for listeners in this process. */
        val status: StateFlow<Status> = statusFlow.asStateFlow()

        private fun intent(context: Context) = Intent(context, ProxyService::class.java)

        /** Starts the proxy service in the foreground. */
        fun start() {
            // application is lateinit and is set in Application.onCreate; reading it before then
            // throws UninitializedPropertyAccessException.
            val context = Application.application
            // From API 26 a started background service must be launched with
            // startForegroundService; older versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent(context))
            } else {
                context.startService(intent(context))
            }
        }

        /** Stops the proxy service. */
        fun stop() {
            val context = Application.application
            context.stopService(intent(context))
        }
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and Dispatchers.Main runs
     * startBox on the main thread, the same thread as the service callbacks.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val notification = ServiceNotification(service)
    private val binder = Binder()
    /**
     * Kept so that stopBox can cancel a start that is still in progress.
     */
    private var starting: Job? = null
    private var commandServer: CommandServer? = null
    private var box: io.nekohasekai.libbox.BoxService? = null

    /**
     * Only a Stopped service begins a start; a repeated start command while Starting or Started
     * launches no second startBox.
     */
    internal fun onStartCommand(): Int {
        if (statusFlow.value == Status.Stopped) {
            statusFlow.value = Status.Starting
            notification.show(service.getString(R.string.service_starting))
            starting = scope.launch { startBox() }
        }
        // With START_NOT_STICKY the system does not recreate the service after killing it until it
        // is started again.
        return Service.START_NOT_STICKY
    }

    private suspend fun startBox() {
        try {
            // A missing profile becomes an exception, so it takes the same failure path as any
            // other startup error.
            val profile = SubscriptionProfiles.loadSelectedProfile() ?: throw IllegalStateException("no profile selected")
            val content = withContext(Dispatchers.IO) { BypassRules.applyRoutingRules(File(profile.typed.path).readText()) }
            // The server is stored before the core is created, so stopBox can close it even if
            // creating or starting the core fails.
            val server = Libbox.newCommandServer()
            server.start()
            commandServer = server
            val newBox = Libbox.newService(content, platformInterface)
            newBox.start()
            box = newBox
            // The server is given the core only after the core has started.
            server.setService(newBox)
            notification.show(service.getString(R.string.service_started, profile.name))
            statusFlow.value = Status.Started
        } catch (e: Exception) {
            Log.w(TAG, "the service did not start", e)
            stopBox()
            // stopSelf leads to onDestroy, whose stopBox returns early because the status is
            // already Stopped.
            service.stopSelf()
        }
    }

    private fun stopBox() {
        // The Stopped check lets both the failure path and onDestroy call stopBox, and only the
        // first call does any work.
        if (statusFlow.value == Status.Stopped) return
        statusFlow.value = Status.Stopping
        // Cancelling first stops a start that is still waiting on its IO step from going on to
        // create a core.
        starting?.cancel()
        // The core is closed before the command server it was registered with, and each reference
        // is nulled so that a later start begins empty.
        box?.close()
        box = null
        commandServer?.close()
        commandServer = null
        notification.close()
        statusFlow.value = Status.Stopped
    }

    internal fun onBind(): IBinder = binder

    /**
     * stopBox runs first so the start job is cancelled through starting; cancelling the scope
     * afterwards ends any other coroutines on it.
     */
    internal fun onDestroy() {
        stopBox()
        scope.cancel()
    }

    /** Shows a message the proxy core sends. */
    internal fun sendNotification(message: Notification) {
        // The builder from ServiceNotification is reused with ongoing turned off, so the user can
        // dismiss a core message.
        val shown = ServiceNotification.createLazyValue(notification).setOngoing(false)
            .setContentTitle(message.title).setContentText(message.body).build()
        (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(CORE_NOTIFICATION_ID, shown)
    }
}
