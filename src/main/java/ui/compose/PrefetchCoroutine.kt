/*
 * Turns a lazy list's scroll state into a snapshotFlow and collects it into two boolean states.
 */
package ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import collectors.StateFlowCollector

class PrefetchCoroutine(
    private val listState: LazyListState,
    private val firstState: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>
) {
    suspend fun run() {
        val flow = snapshotFlow(ScrollStateReader(listState, 0))
        // snapshotFlow never completes, so run suspends until cancelled.
        flow.collect(StateFlowCollector(firstState, secondState, 1))
    }
}
