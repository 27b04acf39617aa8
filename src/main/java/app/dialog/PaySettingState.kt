/*
 * Holds the view state for payment settings, starting as EmptyResultState.
 */
package app.dialog

import app.auth4.EmptyResultState
import app.auth4.UiState
import app.errors.ViewState

data class PaySettingState(
        var uiState: UiState = EmptyResultState,
) : ViewState
