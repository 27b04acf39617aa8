/*
 * Wraps a single UiState as the orders screen's view state.
 */
package app.orders

import app.auth4.UiState
import app.errors.ViewState

data class OrdersState(
    val uiState: UiState
) : ViewState
