package app.ui.contract

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * Starts as EmptyResultState with loading false, as set by buildState.
 */
data class ForgetPasswordState(
    val uiState: UiState,
    val loading: Boolean,
) : MapStateSource
