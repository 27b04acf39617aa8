/*
 * Mutable holder of the view model's current UI state, starting as EmptyResultState.
 */
package app.coroutines

import app.auth4.UiState
import app.errors.MapStateSource

data class PushState(var uiState: UiState) : MapStateSource
