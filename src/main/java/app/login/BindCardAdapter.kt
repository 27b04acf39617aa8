package app.login

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * The state of the client-member verify screen (LoginViewModel): whether the password and the
 * code are shown in clear, and the login and forgotten-password progress the screen reads.
 */
data class BindCardAdapter(
    val passwordVisible: Boolean,
    val codeVisible: Boolean,
    val isLoggingIn: Boolean = false,
    val isForgetPasswordLoading: Boolean = false,
    val addressEntry: UiState? = null,
    val loginJob: Any? = null,
    val isLoading: Boolean = false,
) : MapStateSource
