package app.login4

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * bindUserPhone is nullable, so consumers must handle a missing phone.
 */
internal data class LoginUserBindedState(
    val bindUserPhone: String?,
    val uiState: UiState,
    val loading: Boolean,
) : MapStateSource
