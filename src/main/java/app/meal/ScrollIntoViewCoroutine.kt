/*
 * Watches the list state's visible items through snapshotFlow and gives each changed value to an
 * ItemVisibilityScroller, which casts it to a list of LazyListItemInfo; run suspends until its
 * coroutine is cancelled.
 */
package app.meal

import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.LazyListState
import app.content.VisibleItemsLambda
import app.order.model.MealPlanListWithDate
import androidx.compose.runtime.State

class ScrollIntoViewCoroutine(
    private val lazyListState:LazyListState,
    private val orderViewModel:CalendarViewModel,
    private val mealIndex:MealPlanListWithDate,
    private val idx:Int,
    private val requestMode:State<*>,
    private val responseData:State<*>,
) {
    suspend fun `run`() {
        snapshotFlow(VisibleItemsLambda(lazyListState, 3)).collect(
            ItemVisibilityScroller(orderViewModel, mealIndex, idx, lazyListState, requestMode, responseData)
        )
    }
}
