/*
 * Handles a session-start request. It tears down the session if the user is logged out, the device
 * id is blank or the network is unavailable. Otherwise it reuses an open connection to send a
 * token message, or launches a new ConnectLoop whose listener mirrors state changes into the
 * repository.
 */
package app.lorrara.model

import androidx.lifecycle.viewModelScope
import app.order.model.AccountInfo
import app.order.model.LogType
import app.json.JsonProvider
import app.websocket.SocketListener
import app.network4.NetworkState
import com.lorrara.android.ws.AuthMessage
import com.lorrara.android.ws.DeviceMessage
import com.lorrara.android.ws.TokenMessage
import com.lorrara.android.ws.WSMessage
import kotlinx.coroutines.launch

class WsMessageHandler(
    private val manager: WebSocketObserver
) {
    internal suspend fun handle(message: InitWSData) {
        val state = manager.messageSequence
        val deviceId = message.deviceId
        val accountInfo: AccountInfo? = message.accountInfo
        // A null accountInfo is treated the same as a logout.
        if (accountInfo == null || accountInfo.loginScene == LogType.LOG_OUT || deviceId.isBlank() || message.networkState != NetworkState.Available) {
            val repository = manager.sessionRepository
            // The state is set directly before disconnect(true), so it reads UnConnected even
            // before teardown finishes.
            repository.connectionState.value = ConnectionState.UnConnected
            manager.disconnect(true)
        } else {
            // On an existing connection, only a token message carrying the new access token is
            // sent; no new loop starts.
            if (manager.connectionHolder.connection != null) {
                // Uses the same read-then-increment counter as ConnectLoop's authentication
                // message, so their sequence numbers do not collide.
                val seq = state.longValue
                state.longValue = seq + 1L
                val messageType = MessageType.MessageToken.value
                val accessToken = message.oAuthToken.accessToken
                val json = JsonProvider.moshi
                    .adapter(AuthMessage::class.java)
                    .toJson(
                        AuthMessage(
                            DeviceMessage(deviceId),
                            TokenMessage(accessToken)
                        )
                    )
                manager.sendMessage(WSMessage(seq, messageType, null, json, 0, 0))
            } else {
                // Each ConnectState the socket reports is forwarded through ConnectStateUpdater
                // into the repository.
                val request = SocketListener { connectState -> ConnectStateUpdater(connectState, manager).run() }
                val scope = manager.viewModelScope
                scope.launch { ConnectLoop(manager, request).run() }
            }
        }
    }


}
