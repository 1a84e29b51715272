package io.nekohasekai.sfa.utils

import io.nekohasekai.libbox.CommandClientHandler
import io.nekohasekai.libbox.ConnectionEvents
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.OutboundGroup
import io.nekohasekai.libbox.OutboundGroupItem
import io.nekohasekai.libbox.OutboundGroupIterator
import io.nekohasekai.libbox.StatusMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Follows the running proxy service through the proxy core's command server and hands what it
 * reports to [handler], on a background thread.
 */
class CommandClient(private val scope: CoroutineScope, private val handler: Handler) {
    enum class ConnectionErrorKind {
        /** The command server could not be reached: the service is not running. */
        Connect,
    }

    interface Handler {
        fun onConnected()

        fun onDisconnected()

        fun onConnectionError(kind: ConnectionErrorKind, message: String)

        fun clearLogs()

        fun appendLogs(messages: List<String>)

        fun updateStatus(message: StatusMessage)

        fun initializeClashMode(modeList: List<String>, currentMode: String)

        fun updateClashMode(newMode: String)

        fun updateGroups(groups: List<OutboundGroup>)

        fun updateOutbounds(outbounds: List<OutboundGroupItem>)

        fun writeConnectionEvents(events: ConnectionEvents)

        fun setDefaultLogLevel(level: Int)
    }

    @Volatile
    private var client: io.nekohasekai.libbox.CommandClient? = null

    private val events = object : CommandClientHandler {
        override fun connected() = handler.onConnected()

        override fun disconnected(message: String) = handler.onDisconnected()

        override fun writeStatus(message: StatusMessage) = handler.updateStatus(message)

        override fun writeGroups(groups: OutboundGroupIterator) =
            handler.updateGroups(generateSequence { if (groups.hasNext()) groups.next() else null }.toList())
    }

    /** Connects to the running service; without one the handler gets a connection error. */
    fun connect() {
        scope.launch(Dispatchers.IO) {
            val newClient = Libbox.newCommandClient(events)
            client = newClient
            try {
                newClient.connect()
            } catch (e: Exception) {
                client = null
                handler.onConnectionError(ConnectionErrorKind.Connect, e.message.orEmpty())
            }
        }
    }

    fun disconnect() {
        client?.disconnect()
        client = null
    }
}
