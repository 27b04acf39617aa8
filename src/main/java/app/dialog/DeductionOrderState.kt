/*
 * Holds the screen's state, which is only a UiState.
 */
package app.dialog

import app.auth4.UiState
import app.errors.MapStateSource

data class DeductionOrderState(val uiState: UiState) : MapStateSource
