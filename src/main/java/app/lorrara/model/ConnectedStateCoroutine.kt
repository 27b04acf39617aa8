/*
 * Marks the listener Connected, then puts Connected on its channel with trySend.
 */
package app.lorrara.model

import app.websocket.SocketListener

internal suspend fun connectedState(connectionHolder: SocketListener) {
    connectionHolder.block.invoke(ConnectionState.Connected)
    connectionHolder.channel.trySend(Connected)
}
