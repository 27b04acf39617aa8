/*
 * Suspends while the view model's repository loads recent history.
 */
package app.meal

class MealLoadCoroutine(
    val viewModel:CalendarViewModel
){
    suspend fun `run`(): Unit {
        viewModel.repository.loadRecentHistory()
    }

}
