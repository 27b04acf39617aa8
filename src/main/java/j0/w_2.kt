package j0

import androidx.compose.foundation.lazy.LazyListState

/**
 * Compose foundation's LazyListState under its R8 name (j0 = androidx.compose.foundation.lazy); l(index, offset)
 * is scrollToItem.
 */
typealias w_2 = LazyListState

suspend fun LazyListState.l(index: Int, scrollOffset: Int) = scrollToItem(index, scrollOffset)
