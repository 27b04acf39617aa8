/*
 * Scrolls listState to the first DishItem in items whose id matches the selected entry; when none
 * matches, indexOfFirst gives -1 and the list stays where it is.
 */
package app.product.ui

import androidx.compose.foundation.lazy.LazyListState
import app.product.model.DishItem
import kotlinx.coroutines.CoroutineScope

internal class ScrollToItemEffect(
    private val items: List<Any?>,
    private val listState: LazyListState,
    private val selectedEntry: DishItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        val index = items.indexOfFirst {
            it is DishItem && it.id == selectedEntry.id
        }
        if (index >= 0) listState.scrollToItem(index)
    }
}
