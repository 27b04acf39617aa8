/*
 * Builds the next screen state from one UiState chosen by a fixed integer kind, so one class
 * serves as the reducer for SMS-code, meal-group and restaurant screens.
 */
package app.auth3

import app.auth3.SMSCodeState as SmsCodeState

import app.auth4.UiState
import app.groups.ui.AddMealplanInMealGroupState
import app.mealplan.MealRestaurantState

internal class StateReducer(
    private val uiState: UiState,
    private val kind: Int,
) : (Any) -> Any {

    // Each kind builds a new state holding uiState, or copies uiState into one field of the current state.
    override fun invoke(state: Any): Any {
        val value: Any
        when (kind) {
            // These kinds ignore the incoming state and wrap uiState with SmsCodeState.of.
            0, 1, 2, 3, 5, 6, 7, 8, 10, 11, 14, 15, 16, 17, 18 -> {
                value = SmsCodeState.of(uiState)
            }

            // These kinds return at once through the constructor rather than of, and they also
            // ignore state.
            4, 9, 12, 13 -> {
                return SmsCodeState(uiState)
            }

            19 -> {
                return AddMealplanInMealGroupState(uiState)
            }

            // From here on, state must be a MealRestaurantState, or the cast throws
            // ClassCastException.
            20, 21, 22 -> {
                value = (state as MealRestaurantState).copy(changedCartList = uiState)
            }

            23, 25 -> {
                value = (state as MealRestaurantState).copy(cartListUIState = uiState)
            }

            24 -> {
                value = (state as MealRestaurantState).copy(orderRuleState = uiState)
            }

            26 -> {
                value = (state as MealRestaurantState).copy(restaurantMenuState = uiState)
            }

            27 -> {
                value = (state as MealRestaurantState).copy(uiState = uiState)
            }

            28 -> {
                value = (state as MealRestaurantState).copy(noticeState = uiState)
            }

            else -> {
                val s = (state as MealRestaurantState)
                value = s.copy(markReadState = uiState)
            }
        }
        return value
    }
}
