package app.settings

import app.flow.FlowCollector

// Emits true to the given collector
private suspend fun emitTrueSuspend(collector: FlowCollector<Boolean>) {
    collector.emit(true)
}
