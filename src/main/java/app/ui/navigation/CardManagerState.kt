package app.ui.navigation

import app.auth4.UiState

import app.errors.MapStateSource

/**
 * Starts as EmptyResultState with sheetLoading false, per CardManagerViewModel.buildState.
 */
data class CardManagerState(val uiState: UiState, val sheetLoading: Boolean) : MapStateSource
