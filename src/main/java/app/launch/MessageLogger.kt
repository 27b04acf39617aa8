/*
 * Collects UiState values by writing each one to the debug log, with shared ack and sync
 * instances.
 */
package app.launch

import app.auth4.UiState
import kotlinx.coroutines.flow.FlowCollector

class MessageLogger(val kind:Int):FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        debugLog(value)
    }
    companion object{
        val ackLogger= MessageLogger(0)
        val syncLogger=  MessageLogger(1)
    }
}
