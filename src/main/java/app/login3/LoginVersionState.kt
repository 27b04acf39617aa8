package app.login3

import app.auth4.UiState
import app.errors.MapStateSource
import app.order.model.AccountInfo

/**
 * The version-login screen's state: the request under way, the login button's error, whether the
 * login finished, and the frozen account it found.
 */
data class LoginVersionState(
    val isLoading: Boolean,
    val loginButtonMsg: UiState? = null,
    val loginFinished: Boolean = false,
    val success: AccountInfo? = null,
) : MapStateSource {
    /** The loading reducers' name for [isLoading] (StateMapperFunction). */
    fun copy(isLoadingVisible: Boolean) = copy(isLoading = isLoadingVisible)
}
