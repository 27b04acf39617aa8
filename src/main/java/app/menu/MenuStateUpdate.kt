package app.menu

import app.auth4.UiState
import app.mealplan.MealRestaurantState
import app.order.model.DateStatus

/** A menu that loaded (kind 17): the state keeps it and its days' marks. */
class MenuStateUpdate(val uiState: UiState, val dateStatuses: List<DateStatus>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        (state as MealRestaurantState).copy(uiStateV1 = uiState, dateStatuses = dateStatuses)
}
