/*
 * Runs one socket connection session, reacting to each event the connection holder emits until its
 * channel ends. On Idle it sends an authentication message and starts a periodic heartbeat ticker
 * on the view model scope. Text messages go to the observer's handler, a close disconnects, and
 * failures or thrown exceptions go to retryConnection with the same listener.
 */
package app.lorrara.model

import androidx.lifecycle.viewModelScope
import app.json.JsonProvider
import app.timer.Ticker
import app.websocket.Closed
import app.websocket.Closing
import app.websocket.Failure
import app.websocket.Idle
import app.websocket.Result
import app.websocket.SocketListener
import app.websocket.TextMessage
import com.lorrara.android.ws.AuthMessage
import com.lorrara.android.ws.DeviceMessage
import com.lorrara.android.ws.TokenMessage
import com.lorrara.android.ws.WSMessage
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.launchIn

class ConnectLoop(
    private val manager: WebSocketObserver,
    private val connectRequest: SocketListener
) {
    suspend fun run() {
        try {
            // consumeEach suspends until the channel closes and cancels the channel if the block
            // throws, so the catch below also sees errors raised while handling an event.
            manager.connectionHolder.connect(connectRequest).consumeEach { event: Result ->
                when (event) {
                    is Closed -> {
                        manager.disconnect(true)
                    }
                    is Closing -> {
                        // Nothing to do for code messages.
                    }
                    is Failure -> {
                        manager.retryConnection(event.throwable, connectRequest)
                    }
                    // Idle is matched by equality against its shared instance, not by type.
                    Idle.instance -> {
                        // Authenticate the connection, then start the periodic ticker.
                        val token = manager.sessionRepository.fetchAccessToken()
                        val state = manager.messageSequence
                        val deviceId = manager.deviceHolder.getDeviceId()
                        // A missing access token is sent as an empty string rather than skipping
                        // authentication.
                        val json = JsonProvider.moshi
                            .adapter(AuthMessage::class.java)
                            .toJson(AuthMessage(DeviceMessage(deviceId), TokenMessage(token ?: "")))
                        // Reads, then increments, the shared counter. Example: value 7 sends the
                        // message with seq 7 and leaves 8 for the next message.
                        val seq = state.longValue
                        state.longValue = seq + 1L
                        manager.sendMessage(WSMessage(seq, MessageType.MessageSub.value, null, json, 0, 0))
                        val ticker = Ticker(manager.connectionHolder.connection != null, false)
                        val interval = WebSocketObserver.HEARTBEAT_INTERVAL
                        // The same interval is passed to both timing arguments, and the flow runs
                        // in the view model scope, independently of this loop.
                        ticker.flow(interval, interval, HeartbeatTick(manager, ticker))
                            .launchIn(manager.viewModelScope)
                        // Stored on the observer so the running ticker can be reached after this
                        // branch returns.
                        manager.heartbeatTicker = ticker
                    }
                    is TextMessage -> {
                        manager.handleMessage(event)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including from connect itself, is retried with the same listener.
            manager.retryConnection(e, connectRequest)
        }
    }
}
