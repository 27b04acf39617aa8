package app.tokenlogin

import app.auth.Go2FrozenEffect
import app.auth.LoginState
import app.auth.LoginToastEffect
import app.auth.LoginTokenEffect
import app.auth.LoginViewModel
import app.auth4.EMPTY_RESULT
import app.auth4.LoadedResultState
import app.auth4.unwrapValue
import app.cart.detail.buildLoginState
import app.model4.AccountInfoData
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.messageOrEmpty
import app.frozenaccount.AccountAndFrom
import app.settings.LoginFlow
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * The check of a token the login already holds ([kind] 1, LoginViewModel.loginWithToken): once its
 * account loads, the session keeps the token and the main page opens; a frozen account (one frozen or waiting for its
 * deletion) keeps the token and opens its page instead, as the phone login's (AccountStateHandler); an error is shown.
 */
class TokenLoginCollector(
    private val viewModel: LoginViewModel,
    private val rememberMe: Boolean,
    private val token: OAuthToken,
    private val kind: Int,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (value) {
            is UiError -> viewModel.setEffect { LoginToastEffect(value.messageOrEmpty()) }
            is LoadedResultState -> {
                viewModel.sessionRepository.clearSession(token)
                val account = buildLoginState(value.unwrapValue() as AccountInfoData)
                val user = account.userAccount
                // The login's page takes a login again after the frozen page (its state back from loading, as an error sets it).
                if (user != null && LoginFlow.isPendingAccount(user.status)) {
                    viewModel.reduce { LoginState(EMPTY_RESULT) }
                    return viewModel.setEffect { Go2FrozenEffect(AccountAndFrom.U_FROM_U, user.userPhone, user.leftFrozenTimestamp) }
                }
                // The session keeps the token's account, as the phone login's does: the device's registration and the
                // home's live events wait for it.
                viewModel.sessionRepository.saveSession(account)
                viewModel.setEffect { LoginTokenEffect(token) }
            }
            else -> Unit
        }
    }
}
