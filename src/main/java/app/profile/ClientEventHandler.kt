/*
 * Relays command-client callbacks to the activity and ignores all the others. A disconnect puts
 * the activity in its disconnected state. Each group update is reduced to the item tags and the
 * selected tag of the group tagged "location". Both are posted through runOnUiThread, so the
 * activity is only touched on its UI thread.
 */
package app.profile

import io.nekohasekai.libbox.ConnectionEvents
import io.nekohasekai.libbox.OutboundGroup
import io.nekohasekai.libbox.OutboundGroupItem
import io.nekohasekai.libbox.StatusMessage
import io.nekohasekai.sfa.utils.CommandClient
import io.ngvpn.app.ui.MainActivity

/**
 * Command client handler that forwards the disconnect state and the "location"
 * outbound group to [MainActivity] on the UI thread.
 */
class ClientEventHandler(private val activity: MainActivity) : CommandClient.Handler {
    override fun onConnected() {}

    override fun onDisconnected() {
        activity.runOnUiThread(activity::applyDisconnectedState)
    }

    override fun onConnectionError(kind: CommandClient.ConnectionErrorKind, message: String) {}

    override fun clearLogs() {}

    override fun appendLogs(messages: List<String>) {}

    override fun updateStatus(message: StatusMessage) {}

    override fun initializeClashMode(modeList: List<String>, currentMode: String) {}

    override fun updateClashMode(newMode: String) {}

    override fun updateGroups(groups: List<OutboundGroup>) {
        val groupName = "location"
        // The tag must match exactly, and if several groups share it, the first one wins.
        val group = groups.firstOrNull { it.tag == groupName }
        val locations = mutableListOf<String>()
        // If the group is missing, the activity still receives an empty list and an empty selected
        // tag.
        var selected = ""
        if (group != null) {
            // The items come as an iterator rather than a list, so they are read in one pass with
            // hasNext and next.
            val iterator = group.items
            while (iterator.hasNext()) locations.add(iterator.next().tag)
            selected = group.selected
        }
        activity.runOnUiThread { activity.applyLocationGroup(locations, selected) }
    }

    override fun updateOutbounds(outbounds: List<OutboundGroupItem>) {}

    override fun writeConnectionEvents(events: ConnectionEvents) {}

    override fun setDefaultLogLevel(level: Int) {}
}
