package app.meal

import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.order.model.CalendarData
import kotlinx.coroutines.flow.FlowCollector

/**
 * The calendar query's results (MealSubscribeCoroutine, kind 1): a loaded calendar becomes the repository's and
 * the current weeks load (selectCurrentWeek); a failure is shown on the page, whose retry loads the calendar again.
 */
class OrderEffect(private val viewModel: CalendarViewModel, private val kind: Int) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (value) {
            is LoadedResultState -> {
                viewModel.repository.calendarState.value = value.data as CalendarData
                viewModel.selectCurrentWeek()
            }
            is UiError -> viewModel.reduce { copy(mealState = value) }
        }
    }
}
