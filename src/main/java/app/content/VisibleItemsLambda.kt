package app.content

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

/**
 * The snapshot read that app.meal.ScrollIntoViewCoroutine (kind 3) turns into a flow: the list's
 * visible items, read again whenever the layout changes.
 */
class VisibleItemsLambda(private val state: LazyListState, private val kind: Int) : () -> List<LazyListItemInfo> {
    override fun invoke(): List<LazyListItemInfo> = state.layoutInfo.visibleItemsInfo
}
