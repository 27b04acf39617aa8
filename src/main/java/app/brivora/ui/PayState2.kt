/*
 * Immutable pay-screen state made of the payment-way load state, the meal plan list and the pay
 * request state.
 */
package app.brivora.ui

import app.auth4.EmptyResultState
import app.auth4.UiState
import app.errors.ViewState

data class PayState2(
        val paymentWayList: UiState,
        val mealPlanList: List<*>,
        /** The pay request's state (app.feedback.StateReducer 12, 13). */
        val uiState: UiState = EmptyResultState,
) : ViewState {
    /**
     * Prints as PayState and leaves uiState out of the text.
     */
    override fun toString(): String {
        return "PayState(paymentWayList=$paymentWayList, mealPlanList=$mealPlanList)"
    }
}
