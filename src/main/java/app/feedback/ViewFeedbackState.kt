/*
 * Wraps a UiState so the screen can treat it as a MapStateSource.
 */
package app.feedback

import app.auth4.UiState
import app.errors.MapStateSource

data class ViewFeedbackState(val uiState: UiState) : MapStateSource
