package app.login.tips

import app.adapters.ServiceFactory
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the answer of a meal-plan reminder change: a loaded answer puts the new switch and lead
 * time on that meal plan's reminder, a failure gets the same state as the other switches'
 * (RemindSettingsCollector); the empty state before the answer changes nothing.
 */
class MealPlanRemindCollector(
    private val viewModel: RemindSettingsViewModel,
    private val mealPlanId: String,
    private val minutesBefore: Int,
    private val on: Boolean,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (value) {
            is UiError -> viewModel.setState(ServiceFactory(24))
            is LoadedResultState -> viewModel.reduce {
                UpdateMealPlanRemindState(mealPlanId, minutesBefore, on).invoke(this as NotificationSettingsState)
            }
            else -> Unit
        }
    }
}
