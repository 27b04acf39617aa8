package sollavia

import app.auth4.UiState

import app.errors.MapStateSource

/**
 * Screen state for the debt order list; SollaViaViewModel starts it at EmptyResultState.
 */
data class SollaViaOrderState(
    val uiState: UiState
) : MapStateSource
