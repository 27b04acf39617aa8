package app.meal

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * Immutable; reducers replace one state through copy and keep the others.
 */
data class MealState(
       val uiState: UiState, val payState: UiState, val dateState: UiState):MapStateSource
