package app.websocket

import android.content.Context
import androidx.lifecycle.ViewModel
import app.http.plugin.DiskCacheWriter
import com.lorrara.android.common.utils.LogUtils
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlin.coroutines.Continuation

/**
 * The socket whose address the server hands out (view model id 93): MessageHandler kind 19 closes
 * any open connection, sets [url] and launches [messageLoop] with a listener that logs its states.
 */
class SocketManager(val context: Context, val connection: DiskCacheWriter) : ViewModel() {
    var url: String = DiskCacheWriter.SOCKET_URL

    /** The sequence number of the next packet (the heartbeat takes it and moves it on). */
    @JvmField var messageSeq = 0L

    internal var opened = false

    fun isConnected(): Boolean = opened && connection.connection != null

    /** true is a deliberate stop: the sequence starts over with the next connection. */
    fun disconnect(reset: Boolean) {
        connection.close()
        opened = false
        if (reset) {
            messageSeq = 0L
        }
    }

    companion object {
        /** The close code of a deliberate stop (a normal closure). */
        const val defaultCode = 1000

        private val packets = Moshi.Builder().add(Packet::class.java, PacketAdapter(Moshi.Builder().build())).build().adapter(Packet::class.java)

        /** Sends [packet] as its JSON text on the open connection (the heartbeat's); false when none is open. */
        @JvmStatic
        fun sendMessage(manager: SocketManager, packet: Packet): Boolean = manager.connection.send(packets.toJson(packet))

        /** Drops the connection and connects again, to [url] when one is given, following the socket until it closes. */
        @JvmStatic
        suspend fun reconnect(manager: SocketManager, url: String?) {
            manager.disconnect(false)
            if (url != null) manager.url = url
            messageLoop(manager, SocketListener(ConnectStateLogger(2, null)))
        }
    }
}

/** The reconnect that connectivity coming back starts (ConnectionStateCollector) when the socket is not connected. */
class ReconnectAction(private val manager: SocketManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SocketManager.reconnect(manager, null)
}

/** Connects [manager] to its [SocketManager.url] and follows the socket's events until it closes. */
suspend fun messageLoop(manager: SocketManager, listener: SocketListener) {
    manager.connection.connect(listener, manager.url).consumeEach { event ->
        when (event) {
            Idle.instance -> manager.opened = true
            is TextMessage -> LogUtils.logString("ws message " + event.text)
            is Closed, is Failure -> manager.disconnect(false)
            else -> Unit
        }
    }
}
