/*
 * Provides two shared collector instances, told apart only by kind 0 and 1. DataChangeObserver and
 * SessionUpdateCollector use them as the final sinks of their ErrorMapper chains.
 */
package app.coroutines

import app.auth4.UiState
import kotlinx.coroutines.flow.FlowCollector

// Collectors that accept every message and do nothing with it
class NoOpMessageHandlers(val kind: Int) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        value.toString()
    }

    companion object {
        @JvmField
        val noOpMessageHandler: FlowCollector<UiState> =
            NoOpMessageHandlers(0)

        @JvmField
        val noOpEventHandler: FlowCollector<UiState> =
            NoOpMessageHandlers(1)
    }
}
