package app.websocket

import android.content.Context
import androidx.lifecycle.ViewModel
import app.http.plugin.DiskCacheWriter
import com.lorrara.android.common.utils.LogUtils
import kotlinx.coroutines.channels.consumeEach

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
