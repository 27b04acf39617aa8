/*
 * Marks the listener UnConnected after a failure, then puts the exception, wrapped in Error, on
 * its channel.
 */
package app.lorrara.model

import app.websocket.SocketListener

internal suspend fun errorState(connectionHolder: SocketListener, error: Exception) {
    connectionHolder.block.invoke(ConnectionState.UnConnected)
    connectionHolder.channel.trySend(Error(error))
}
