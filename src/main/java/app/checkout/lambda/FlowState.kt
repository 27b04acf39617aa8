/*
 * Pairs the load state with the pay state; withPayState returns a copy that replaces only the pay
 * state.
 */
package app.checkout.lambda

import app.errors.MapStateSource
import app.auth4.LoadedResultState
import app.auth4.UiState

data class FlowState(
    val uiState: UiState,
    val payState: UiState
) : MapStateSource {
    fun withPayState(payState: LoadedResultState): FlowState {
        return FlowState(uiState, payState)
    }
}
