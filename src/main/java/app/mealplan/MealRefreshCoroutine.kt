package app.mealplan

import mealsheet.MealSheetStateHolder
import androidx.compose.material3.SheetState
/**
 * The sheet hides only after the pager is back on page 0; an exception from the scroll skips the hide.
 */
suspend fun refreshMeal(repository: MealSheetStateHolder, syncer: SheetState) {
    repository.scrollToPage(0, 0f)
    syncer.hide()
}
