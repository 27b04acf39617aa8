/*
 * Immutable pair of UiState values, uiState and createState, exposed as a MapStateSource.
 */
package app.event2

import app.auth4.UiState
import app.errors.MapStateSource

data class FeedbackState(
    val uiState: UiState,
    val createState: UiState
) : MapStateSource
