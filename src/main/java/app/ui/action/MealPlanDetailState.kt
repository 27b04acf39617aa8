/*
 * Screen state that wraps a single UiState for the meal plan detail.
 */
package app.ui.action

import app.auth4.UiState
import app.errors.MapStateSource

data class PureMealDetailState(val uiState: UiState) : MapStateSource
