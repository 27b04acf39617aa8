package app.ui.action

import app.auth4.UiState
import app.navigation2.StateUpdater
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the meal plan detail request of [date]: each state it reports (loading, the plan, an
 * error) becomes the page's state.
 */
class UiStateHandler(private val viewModel: MealPlanDetailViewModel, val date: String) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.setState(StateUpdater(value as UiState, 18))
    }
}
