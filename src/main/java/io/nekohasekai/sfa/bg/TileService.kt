/*
 * Mirrors the service status onto the tile while the system listens, and turns taps into start or
 * stop requests. The collector job lives only between onStartListening and onStopListening.
 */
package io.nekohasekai.sfa.bg

import android.service.quicksettings.Tile
import io.nekohasekai.sfa.constant.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tasks.UnlockAction

/** The quick-settings tile: shows whether the proxy service runs, and starts or stops it on a tap. */
class TileService : android.service.quicksettings.TileService() {
    private var listening: Job? = null

    override fun onStartListening() {
        super.onStartListening()
        listening = CoroutineScope(Dispatchers.Main).launch { BoxService.status.collect(::show) }
    }

    override fun onStopListening() {
        // Cancelling stops tile updates once the tile is not shown; the next onStartListening
        // launches a fresh collector.
        listening?.cancel()
        listening = null
        super.onStopListening()
    }

    override fun onClick() {
        // Taps while Starting or Stopping do nothing.
        when (BoxService.status.value) {
            // Starting waits for the device to be unlocked.
            Status.Stopped -> TileUtils.runAfterUnlock(this, UnlockAction { BoxService.start() })
            Status.Started -> BoxService.stop()
            else -> {}
        }
    }

    private fun show(status: Status) {
        // No tile to update yet: skip this status.
        val tile = TileUtils.getTile(this) ?: return
        tile.state = when (status) {
            Status.Started -> Tile.STATE_ACTIVE
            Status.Stopped -> Tile.STATE_INACTIVE
            else -> Tile.STATE_UNAVAILABLE
        }
        tile.updateTile()
    }
}
