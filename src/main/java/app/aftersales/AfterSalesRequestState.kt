/*
 * Holds the submit request's UI state for the after-sales screen.
 */
package app.aftersales

import app.auth4.UiState
import app.errors.MapStateSource

data class AfterSalesRequestState(
    val submitState: UiState,
) : MapStateSource
