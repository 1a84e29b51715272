package app.profile

import io.ngvpn.app.ui.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the update check off the main thread and publishes its result. */
suspend fun MainActivity.loadUpdateInfo() {
    // The check runs on the IO dispatcher. The assignment happens back on the caller's context.
    val info = withContext(Dispatchers.IO, UpdateCheck(2, 0, null) as suspend CoroutineScope.() -> UpdateInfo?)
    this.updateInfo.value = info
}

/** Reads the stored service mode off the main thread and publishes it. */
suspend fun MainActivity.loadServiceMode() {
    // Read on IO, published on the caller's context.
    val mode = withContext(Dispatchers.IO) { ServiceModeTask(0).invoke() }
    this.serviceMode.value = mode
}
