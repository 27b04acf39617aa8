package app.login3

import app.auth4.UiState
import app.order.model.AccountInfo

/** The reducers' copy of the version-login state (SessionStateCollector names its values). */
fun LoginVersionState.copy(
    isLoading: Boolean = loading,
    loginButtonMsg: UiState? = this.loginButtonMsg,
    loginFinished: Boolean = this.loginFinished,
    success: AccountInfo? = this.success,
) = LoginVersionState(isLoading, loginButtonMsg, loginFinished, success)

/** The loading reducers' name for isLoading (StateMapperFunction). */
fun LoginVersionState.copy(isLoadingVisible: Boolean) = copy(isLoading = isLoadingVisible)
