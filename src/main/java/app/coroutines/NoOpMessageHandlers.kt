package app.coroutines

import app.auth4.UiState
import kotlinx.coroutines.flow.FlowCollector

// Collectors that accept every message and do nothing with it
class NoOpMessageHandlers(val kind: Int) : FlowCollector<UiState<String, Unit>> {
    override suspend fun emit(value: UiState<String, Unit>) {
        value.toString()
    }

    /**
     * Shared instances; kind 0 serves DataChangeObserver and kind 1 SessionUpdateCollector, though
     * both behave the same.
     */
    companion object {
        @JvmField
        val noOpMessageHandler: FlowCollector<UiState<String, Unit>> =
            NoOpMessageHandlers(0)

        @JvmField
        val noOpEventHandler: FlowCollector<UiState<String, Unit>> =
            NoOpMessageHandlers(1)
    }
}
