/*
 * Pay screen state holding one mutable UiState, which has no default.
 */
package app.order5

import app.auth4.UiState
import app.errors.MapStateSource

data class PayState(
    var uiState: UiState,
) : MapStateSource
