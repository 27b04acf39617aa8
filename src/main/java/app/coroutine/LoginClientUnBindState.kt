/*
 * State object whose single mutable uiState starts as EmptyResultState.
 */
package app.coroutine

import app.auth4.EmptyResultState
import app.auth4.UiState
import app.errors.MapStateSource

data class LoginClientUnBindState(
    var uiState: UiState = EmptyResultState,
) : MapStateSource
