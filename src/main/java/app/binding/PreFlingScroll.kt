/*
 * Scrolls a list once by the opposite of a delta captured at construction.
 */
package app.binding

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

/**
 * 按捕获的位移反向滚动列表。
 */
internal class PreFlingScroll(
    private val listState: LazyListState,
    private val delta: Float,
) {
    /**
     * The delta is negated, so a delta of 30 calls scrollBy(-30). This suspends until the list has
     * scrolled.
     */
    suspend fun run() {
        listState.scrollBy(-delta)
    }
}
