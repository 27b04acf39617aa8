package app.lorrara.model

import app.timer.Ticker
import com.lorrara.android.ws.WSMessage

/**
 * One heartbeat of the observer's socket: while a connection is held it sends a MessageHeartbeat
 * with the next sequence number; once the connection is gone it stops the ticker.
 */
class HeartbeatTick(private val manager: WebSocketObserver, private val ticker: Ticker) : suspend () -> Unit {
    override suspend fun invoke() {
        if (manager.connectionHolder.connection == null) {
            ticker.running = false
            return
        }
        val seq = manager.messageSequence.longValue
        manager.messageSequence.longValue = seq + 1L
        manager.sendMessage(WSMessage(seq, MessageType.MessageHeartbeat.value))
    }
}
