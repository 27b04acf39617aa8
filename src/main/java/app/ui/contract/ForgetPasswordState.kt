package app.ui.contract

import app.auth4.EmptyResultState
import app.auth4.UiState
import app.errors.MapStateSource

/**
 * Starts as EmptyResultState with loading false, as set by buildState.
 */
data class ForgetPasswordState(
    val uiState: UiState,
    val loading: Boolean,
    /** The payment methods' request, which the pay page's method row reads; none until loaded. */
    val paymentMethods: UiState = EmptyResultState,
) : MapStateSource {
    /** The password screen's name for [loading]. */
    val isLoading get() = loading
}
