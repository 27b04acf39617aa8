package app.checkout.ui

import app.auth4.UiState
import app.checkout.ui2.ScreenState

/**
 * Screen state holding the latest UiState alongside a loading flag.
 */
data class NotificationState(
    val uiState: UiState,
    val loading: Boolean
) : ScreenState
