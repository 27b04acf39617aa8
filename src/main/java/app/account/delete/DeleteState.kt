/*
 * Holds the delete screen's three UiState parts as the view model's state.
 */
package app.account.delete

import app.auth4.UiState
import app.errors.MapStateSource

data class DeleteState(
    val deleteState: UiState,
    val queryState: UiState,
    val sendState: UiState,
) : MapStateSource
