package app.ui.action

import app.auth4.LoadedResultState
import app.auth4.UiState
import app.mealplan.toMealPlan
import app.model4.TakeawayMealPlanWithOrderByIdData
import app.navigation2.StateUpdater
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the meal plan detail request of [date]: each state it reports (loading, the plan, an
 * error) becomes the page's state. Once the plan has loaded, its open time of the route's meal time
 * opens the plan's page for [date] (Go2MealPlanDetailEffect); without one the page lists the open times.
 */
class UiStateHandler(private val viewModel: MealPlanDetailViewModel, val date: String) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.setState(StateUpdater(value as UiState, 18))
        val plan = ((value as? LoadedResultState)?.data as? TakeawayMealPlanWithOrderByIdData)?.takeawayMealPlanWithOrderById?.toMealPlan() ?: return
        val openTime = plan.openTimeList.firstOrNull { it.mealTime == viewModel.mealTime } ?: return
        viewModel.setEffect { Go2MealPlanDetailEffect(plan, openTime, date) }
    }
}
