package app.lorrara.model

class ConnectStateUpdater(
    private val state: ConnectionState,
    private val manager: WebSocketObserver
) {
    /**
     * Pushes the state given at construction into the session repository.
     */
    suspend fun run() {
        manager.sessionRepository.setConnectionState(state)
    }
}
