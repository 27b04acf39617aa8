/*
 * Returns a coroutine block that jumps the list to its first item with no scroll offset.
 */
package app.aftersales

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal fun retryContinuation(
    listState: LazyListState,
): suspend CoroutineScope.() -> Unit = {
    listState.scrollToItem(0, 0)
}
