/*
 * Supplies a lazy list's content: one row per entry in items, each rendered by FeedListItemContent
 * with the shared selection, scroll states and coroutine scope, then a single footer item. The
 * whole list goes to every row so a clicked dish can find its own position in it.
 */
package app.product.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.product.model.DishItem
import kotlinx.coroutines.CoroutineScope

internal class LazyFeedContent(
    private val items: List<Any?>,
    private val selectedEntry: DishItem,
    private val isLoading: Boolean,
    private val scope: CoroutineScope,
    private val atTopState: State<Boolean>,
    private val listState: LazyListState,
    private val selectedIndex: Int,
    private val headerListState: LazyListState,
    private val availableHeight: Dp,
    private val isCompact: Boolean,
    private val footerItems: ArrayList<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // No key is given, so rows are identified by position.
        listScope.items(items) { entry ->
            FeedListItemContent(
                entry,
                items,
                selectedEntry,
                isLoading,
                scope,
                atTopState,
                listState,
                selectedIndex,
                headerListState,
            )
        }
        // The footer is appended even when items is empty, so the list is never without content.
        listScope.item {
            FeedSpacerItem(availableHeight, footerItems, isCompact)
        }
    }
}
