/*
 * Returns a coroutine block that reads a value from the list state as a snapshot flow. It drops
 * consecutive repeats and hands each new value to onCollect through a collector adapter.
 */
package app.aftersales

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.compose2.FlowCollectorAdapter
import app.state.ListStateReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

internal fun uiStateCollector(
    listState: LazyListState,
    onCollect: (Any?) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow(ListStateReader(listState, 4))
        .distinctUntilChanged()
        .collect(FlowCollectorAdapter(1, onCollect))
}
