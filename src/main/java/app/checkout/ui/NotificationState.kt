package app.checkout.ui

import app.auth4.UiState
import app.errors.MapStateSource as ScreenState

/**
 * Screen state holding the latest UiState alongside a loading flag.
 */
data class NotificationState(
    val uiState: UiState,
    val loading: Boolean
) : ScreenState
