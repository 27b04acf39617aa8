package app.settings

import app.state.BooleanState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Unit once per interval, after an initial delay, for as long as condition.active is true.
 */
suspend fun FlowCollector<Unit>.collectPolling(
    initialDelay: Long,
    condition: BooleanState,
    interval: Long,
) {
    delay(initialDelay);
    // The flag is checked before each emission, so it stops within one interval of turning false.
    while (condition.active) {
        emit(Unit);
        delay(interval)
    }
}
