/*
 * Takes vertical pre-scroll deltas before the child sees them and, in set cases, moves listState
 * itself. User drags scroll it backward or forward, and a downward side-effect delta is handed to
 * PreFlingScroll. Each move runs as a coroutine launched in scope, and the full delta is reported
 * as consumed. In every other case, including while listState is already scrolling, nothing is
 * consumed. The x offset is always zero. Every call is logged with its source, delta and consumed
 * amount.
 */
package app.binding

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.common.logDebug

internal class PagerNestedScrollConnection(
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val previousListState: LazyListState,
) : NestedScrollConnection {
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val delta = available.y
        val consumed: Float
        // For user input, a positive delta is a downward drag and is taken only if listState can
        // still scroll backward.
        if (source == NestedScrollSource.UserInput) {
            if (delta > 0f) {
                if (listState.isScrollInProgress || !listState.canScrollBackward) {
                    consumed = 0f
                } else {
                    scope.launch { ReverseOffsetJob(listState, delta).run() }
                    consumed = delta
                }
            } else if (previousListState.canScrollForward || listState.isScrollInProgress || !listState.canScrollForward) {
                consumed = 0f
            } else {
                scope.launch { SettleOffsetJob(listState, delta).run() }
                consumed = delta
            }
        } else if (source != NestedScrollSource.SideEffect || !(delta > 0f) || listState.isScrollInProgress || !listState.canScrollBackward) {
            consumed = 0f
        } else {
            scope.launch { PreFlingScroll(listState, delta).run() }
            consumed = delta
        }
        logDebug("onPreScroll $source delta=$delta consumed=$consumed")
        // Returning the whole delta keeps the child from also scrolling by it.
        return Offset(0f, consumed)
    }
}
