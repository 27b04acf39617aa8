/*
 * Marks the listener UnConnected, then puts a Closed result on its channel with trySend.
 */
package app.lorrara.model

import app.websocket.SocketListener

internal suspend fun closedState(connectionHolder: SocketListener, code: Int, reason: String) {
    connectionHolder.block.invoke(ConnectionState.UnConnected)
    connectionHolder.channel.trySend(Closed(code, reason))
}
