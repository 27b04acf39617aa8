package app.mealplan

import j0.MealSheetStateHolder
import androidx.compose.material3.SheetState
/**
 * flush starts only after loadMeals returns; an exception from loadMeals skips flush.
 */
suspend fun refreshMeal(repository: MealSheetStateHolder, syncer: SheetState) {
    repository.loadMeals(0, 0)
    syncer.flush()
}
