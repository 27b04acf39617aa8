package app.ui.navigation

import app.auth4.UiState

import app.errors.MapStateSource

/**
 * Starts as EmptyResultState with sheetLoading false, per CardManagerViewModel.buildState.
 */
data class CardManagerState(val uiState: UiState, val sheetLoading: Boolean) : MapStateSource {
    /** The card screen's name for the list's request state. */
    val loadState: UiState get() = uiState
}
