/*
 * Holds the app list's UI state and a separate pre-load state.
 */
package app.screen

import app.auth4.UiState
import app.errors.ViewState

data class AppSquareState(val uiState: UiState, val preLoadState: UiState) : ViewState
