/*
 * Collects a snapshotFlow over StateProvider(pagerState, 2) into FlowCollectorAdapter(0,
 * onLoaded), suspending until the calling coroutine is cancelled.
 */
package app.compose2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.meal.StateProvider
import kotlinx.coroutines.CoroutineScope

class LoadDataJob(
    val pagerState: PagerState,
    val onLoaded: (Any?) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        snapshotFlow(StateProvider(pagerState, 2))
            .collect(FlowCollectorAdapter(0, onLoaded))
    }
}
