/*
 * Copies a socket ConnectState into the repository's connectionState by matching enum name;
 * valueOf throws for an unmatched name.
 */
package app.lorrara.model

import app.websocket.ConnectState

class ConnectStateUpdater(
    private val state: ConnectState,
    private val manager: WebSocketObserver
) {
    suspend fun run() {
        manager.sessionRepository.connectionState.value = ConnectionState.valueOf(state.name)
    }
}
