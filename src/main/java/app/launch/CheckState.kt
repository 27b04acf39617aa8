package app.launch

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * Holds three separate states: app, notification and system push.
 */
data class CheckState(val appState: UiState,val notificationState: UiState,val systemPushState: UiState): MapStateSource
