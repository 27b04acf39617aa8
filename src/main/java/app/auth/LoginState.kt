/*
 * Wraps one UiState as a ViewState; of() is a static factory for Java callers.
 */
package app.auth

import app.auth4.UiState
import app.errors.ViewState

data class LoginState(val uiState: UiState) : ViewState {
    companion object {
        @JvmStatic
        fun of(uiState: UiState): LoginState {
            return LoginState(uiState)
        }
    }
}
