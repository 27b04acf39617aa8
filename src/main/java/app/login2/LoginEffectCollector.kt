/*
 * Collects UiState emissions for LoginViewModel, and its kind chooses one of five handlers. Each
 * handler splits the state into error, empty and loaded. Errors and empty results call the reducer
 * with a distinct number, and errors also set a RouteFactory state. The handlers chain through new
 * collectors launched in the view model's scope. Kind 1 (security strategy) either runs the bind
 * mutation, collected with kind 0, or requests a verification code, collected with kind 4. Kind 0
 * passes the token to the session repository and collects notifications with kind 2, which saves
 * the account and the "login" stage. The view model collects notifications with kind 3, which
 * saves the account directly or asks for bind confirmation.
 */
package app.login2

import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.lorrara.android.data.model.OAuthToken
import app.order.model.AccountInfo
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth.LoginUiStateMapper
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.asRetryingFlow
import app.auth4.isErrorCode20203
import app.auth4.messageOrEmpty
import app.auth4.unwrapValue
import app.auth3.DefaultValueProvider
import app.model4.BindUserMutation
import app.request.SecurityStrategy
import app.settings.ApiConfig
import app.lambda.SwitchLambda
import app.auth3.RouteFactory

/**
 * FlowCollector for login state flows.
 * Handles all state transitions for LoginViewModel after API calls.
 */
class LoginEffectCollector(
    private val viewModel: LoginViewModel,
    private val kind: Int
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        // Any kind outside 0 to 3 goes to handleAccountState, so kind 4 and, for example, 9 behave
        // the same.
        when (kind) {
            0 -> handleLoginState(value)
            1 -> handleSecurityStrategy(value)
            2 -> handleSecurityContinuation(value)
            3 -> handleVerifyFlow(value)
            else -> handleAccountState(value)
        }
    }

    // Handles the login token: hands it to the session repository, then observes notifications
    suspend fun handleLoginState(value: UiState) {
        // Each handler checks UiError, then EmptyResultState, then LoadedResultState; any other
        // UiState throws NoWhenBranchMatchedException.
        if (value is UiError) {
            viewModel.reduce(StateReducer(0))
            viewModel.setState(RouteFactory(value, 21))
            return
        }

        if (value == EmptyResultState) {
            viewModel.reduce(StateReducer(1))
            return
        }

        if (value !is LoadedResultState) throw NoWhenBranchMatchedException()

        // Assumes the loaded value is an OAuthToken; any other type throws ClassCastException
        // here.
        val token = value.value as OAuthToken
        viewModel.sessionRepository.clearSession(token)

        // Launched rather than awaited, so emit returns at once. The collection runs until the
        // flow completes or the scope is cancelled, and each loaded token starts another
        // collector.
        viewModel.viewModelScope.launch {
            viewModel.navigator.observeNotifications().collect(LoginEffectCollector(viewModel, 2))
        }
    }

    // Handles the security strategy result
    private suspend fun handleSecurityStrategy(value: UiState) {
        var securityStrategy: SecurityStrategy? = null

        if (value is LoadedResultState) {
            securityStrategy = value.value as SecurityStrategy
        } else if (value is UiError) {
            viewModel.reduce(StateReducer(2))
            viewModel.setState(RouteFactory(value, 22))
            return
        } else if (value == EmptyResultState) {
            viewModel.reduce(StateReducer(3))
            return
        } else {
            throw NoWhenBranchMatchedException()
        }

        // securityStrategy is non-null here, because every other branch above has returned or
        // thrown.
        when (securityStrategy) {
            SecurityStrategy.UserSecurityStrategyWithoutVerifyCode -> {
                // Auto-bind
                viewModel.viewModelScope.launch {
                    // The bind mutation's flow is wrapped by asRetryingFlow with false,
                    // LoginUiStateMapper(13) and 3. Its results go to kind 0, so a loaded value
                    // must be an OAuthToken.
                    val flow = asRetryingFlow(
                        viewModel.loginApi.apolloClient.mutation(BindUserMutation()).toFlow(),
                        false,
                        LoginUiStateMapper(13),
                        3
                    )
                    flow.collect(LoginEffectCollector(viewModel, 0))
                }
            }

            // UNKNOWN__ and UNRECOGNIZED are treated like the strategy that needs a verification
            // code.
            SecurityStrategy.UserSecurityStrategyWithVerifyCode,
            SecurityStrategy.UNKNOWN__,
            SecurityStrategy.UNRECOGNIZED -> {
                // Request a verification code with the stored access token
                viewModel.viewModelScope.launch {
                    // If awaitState yields null, an empty access token is sent.
                    val token = viewModel.sessionRepository.awaitState()
                    viewModel.tokenStore.sendVerificationCode(token?.accessToken.orEmpty())
                        .collect(LoginEffectCollector(viewModel, 4))
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Handles the account result observed after the token was stored
    private suspend fun handleSecurityContinuation(value: UiState) {
        if (value is UiError) {
            viewModel.reduce(StateReducer(4))
            viewModel.setState(RouteFactory(value, 23))
            return
        }

        if (value == EmptyResultState) {
            viewModel.reduce(StateReducer(5))
            return
        }

        if (value !is LoadedResultState) throw NoWhenBranchMatchedException()

        // The reducer runs before the session and stage are saved.
        viewModel.reduce(StateReducer(6))
        val accountInfo = value.value as AccountInfo
        viewModel.sessionRepository.saveSession(accountInfo)
        viewModel.sessionRepository.saveLoginStage("login")
    }

    // Handles the account result: asks for bind confirmation or finishes the login
    private suspend fun handleVerifyFlow(value: UiState) {
        var accountInfo: AccountInfo? = null

        if (value is UiError) {
            viewModel.reduce(StateReducer(7))
            viewModel.setState(RouteFactory(value, 24))
            return
        }

        if (value == EmptyResultState) {
            viewModel.reduce(StateReducer(8))
            return
        }

        if (value !is LoadedResultState) throw NoWhenBranchMatchedException()

        viewModel.reduce(StateReducer(9))
        // Uses unwrapValue here, whereas the other handlers cast value.value directly.
        accountInfo = unwrapValue(value) as AccountInfo

        // With no client member, the handler stops after StateReducer(9) and saves nothing.
        val loginLoginClient = accountInfo.clientMember ?: return

        // Binding confirmation is shown only when binding is allowed and bindUserId is set.
        // Otherwise the account is saved with the "login" stage, as in handleSecurityContinuation.
        if (!loginLoginClient.allowBindUser || loginLoginClient.bindUserId == null) {
            // No binding needed, proceed to post-login
            val info = accountInfo
            viewModel.sessionRepository.saveSession(info)
            val tag = "login"
            viewModel.sessionRepository.saveLoginStage(tag)
            return
        }

        // Show binding confirmation
        viewModel.errorMessage.value = loginLoginClient.bindUserPhone

        // errorMessage already holds the bind phone when the SwitchLambda reducer runs with the
        // client member.
        viewModel.reduce(SwitchLambda(loginLoginClient, 16))
    }

    // Handles the verification code request result
    private suspend fun handleAccountState(value: UiState) {
        // A loaded result means the code was sent: reducer 10, then the DefaultValueProvider(22)
        // state.
        if (value is LoadedResultState) {
            viewModel.reduce(StateReducer(10))
            viewModel.setState(DefaultValueProvider(22))
            return
        }

        if (value is UiError) {
            viewModel.reduce(StateReducer(11))

            // Error checks run in order: code 20203, then a sandbox-only exact match on one fixed
            // server message, then the general route 27. StateReducer(11) runs for every error.
            if (isErrorCode20203(value)) {
                viewModel.setState(RouteFactory(value, 25))
                return
            }

            if (ApiConfig.useSandbox && value.messageOrEmpty() == "验证码发送达到限额，请尝试其他登录方式") {
                viewModel.setState(RouteFactory(value, 26))
                return
            }

            viewModel.setState(RouteFactory(value, 27))
            return
        }

        // Only EmptyResultState reaches StateReducer(12); any other state throws.
        if (value != EmptyResultState) throw NoWhenBranchMatchedException()

        viewModel.reduce(StateReducer(12))
    }
}
