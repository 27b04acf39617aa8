package app.mealplan

import j0.MealSheetStateHolder
import androidx.compose.material3.SheetState
/**
 * loadMeals always finishes before flush starts, so reordering changes what flush sees.
 */
suspend fun prefetchMeal(repository: MealSheetStateHolder, syncer: SheetState) {
    repository.loadMeals(0, 0)
    syncer.flush()
}
