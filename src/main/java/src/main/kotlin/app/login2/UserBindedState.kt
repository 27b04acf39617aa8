package app.login2

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * loading and centerLoading are separate flags, and StateReducer sets each without touching the
 * other.
 */
data class UserBindedState(
    val bindUserPhone: String?,
    val uiState: UiState,
    val loading: Boolean,
    val centerLoading: Boolean,
) : MapStateSource
