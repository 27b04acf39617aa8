package app.brivora.ui

import app.auth4.UiState
import app.errors.ViewState

data class PayState2(
        val paymentWayList: UiState,
        val mealPlanList: List<*>
) : ViewState {
    /**
     * Prints the class as PayState, not PayState2, followed by both fields.
     */
    override fun toString(): String {
        return "PayState(paymentWayList=$paymentWayList, mealPlanList=$mealPlanList)"
    }
}
