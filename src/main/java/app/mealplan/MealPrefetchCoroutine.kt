@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.mealplan

import androidx.compose.foundation.lazy.LazyListState as MealSheetStateHolder
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
/**
 * loadMeals always finishes before flush starts, so reordering changes what flush sees.
 */
suspend fun prefetchMeal(repository: MealSheetStateHolder, syncer: SheetState) {
    repository.scrollToItem(0, 0)
    syncer.hide()
}

/** prefetchMeal as ComposeLambda 6 launches it, once a product picked in the menu sheet is in the cart. [completion] is unused. */
class MealPrefetchCoroutine(
    private val repository: MealSheetStateHolder,
    private val syncer: SheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = prefetchMeal(repository, syncer)
}
