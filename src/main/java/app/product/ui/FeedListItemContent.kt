/*
 * Renders one feed entry: a DishItem becomes a selectable option button, anything else is shown as
 * text. Clicking a dish launches two coroutines in the given scope, one returning the main list to
 * selectedIndex unless it is already at top, one scrolling the header list to the matching dish.
 */
package app.product.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.product.model.DishItem
import app.product.model.isAvailable
import app.widgets.BoxText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun FeedListItemContent(
    entry: Any?,
    entries: List<Any?>,
    selectedEntry: DishItem,
    isLoading: Boolean,
    scope: CoroutineScope,
    atTopState: State<Boolean>,
    listState: LazyListState,
    selectedIndex: Int,
    headerListState: LazyListState,
) {
    if (entry is DishItem) {
        // Keyed on every captured value, so the click handler is rebuilt whenever the list, index
        // or states change and never scrolls with stale data.
        val onClick: () -> Unit = remember(
            scope,
            atTopState,
            listState,
            selectedIndex,
            entries,
            entry,
            headerListState,
        ) {
            {
                // The two launches run side by side; neither waits for the other to finish.
                scope.launch(block = ScrollToTopEffect(listState, selectedIndex, atTopState))
                scope.launch(block = ScrollToItemEffect(entries, headerListState, entry))
            }
        }
        ProductOptionButton(
            title = entry.name,
            isAvailable = entry.isAvailable(),
            isLoading = isLoading,
            count = entry.count,
            isSelected = entry.id == selectedEntry.id,
            onClick = onClick,
        )
    } else {
        // Every non-dish entry must be a non-null String, or this cast throws.
        BoxText(
            entry as String,
            Modifier.padding(32.dp).fillMaxWidth(),
        )
    }
}
