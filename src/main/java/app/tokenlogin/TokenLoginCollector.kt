package app.tokenlogin

import app.auth.LoginToastEffect
import app.auth.LoginTokenEffect
import app.auth.LoginViewModel
import app.auth4.LoadedResultState
import app.auth4.unwrapValue
import app.cart.detail.buildLoginState
import app.model4.AccountInfoData
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.messageOrEmpty
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * The check of a token the login already holds ([kind] 1, LoginViewModel.loginWithToken): once its
 * account loads, the session keeps the token and the main page opens; an error is shown.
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
                // The session keeps the token's account, as the phone login's does: the device's registration and the
                // home's live events wait for it.
                viewModel.sessionRepository.saveSession(buildLoginState(value.unwrapValue() as AccountInfoData))
                viewModel.setEffect { LoginTokenEffect(token) }
            }
            else -> Unit
        }
    }
}
