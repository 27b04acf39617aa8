package app.feedback

import app.auth.LoginState
import app.auth4.UiState
import app.mealplan.MealRestaurantState

/** A result that failed or loaded nothing, kept in the screen's state: kind 5 the login's, 10 and 11 the menu's. */
class ErrorStateUpdate(val uiState: UiState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        5 -> (state as LoginState).copy(uiState = uiState)
        else -> (state as MealRestaurantState).copy(uiStateV1 = uiState)
    }
}
