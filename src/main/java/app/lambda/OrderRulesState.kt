/*
 * Wraps the page's single `UiState` so it can serve as view-model state.
 */
package app.lambda

import app.auth4.UiState
import app.errors.MapStateSource

data class OrderRulesState(val uiState: UiState) : MapStateSource
