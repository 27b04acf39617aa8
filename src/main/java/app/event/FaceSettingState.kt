/*
 * Immutable settings state with separate UiState values for the page, switch and delete, plus
 * optional extras.
 */
package app.event

import app.auth4.UiState
import app.errors.MapStateSource

data class FaceSettingState(
    val uiState: UiState,
    val switchState: UiState,
    val deleteState: UiState,
    val customerType: UiState? = null,
    val billingAddress: UiState? = null,
    val isOpen: Boolean = false,
) : MapStateSource
