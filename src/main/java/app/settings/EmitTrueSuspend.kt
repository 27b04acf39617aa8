package app.settings

import kotlinx.coroutines.flow.FlowCollector
// Emits true to the given collector
private suspend fun emitTrueSuspend(collector: FlowCollector<Boolean>) {
    collector.emit(true)
}
