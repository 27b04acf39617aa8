package app.checkout.lambda

import account.join.JoinViewModel
import account.join.ToastEffect
import androidx.lifecycle.viewModelScope
import app.almetro.ViewModelFactory
import app.auth.LoginToastEffect
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.messageOrEmpty
import app.login.InitPasswordEffect
import app.login.LoginPage
import app.login.LoginViewModel2
import app.login.connectToken
import app.navigation2.StateUpdater as LoginStateUpdater
import app.order.model.AccountInfo
import app.order.model.AccountSecurityStrategy
import app.order.model.ClientMemberAccount
import app.invitation.EffectFactory
import app.request.AccountSecurityStrategy as SecurityStrategy
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.launch
import evvidor.Go2OrderDetailEffect
import evvidor.ReceiveEvviDorViewModel
import evvidor.StateUpdater
import kotlinx.coroutines.flow.FlowCollector

/**
 * The result collectors several view models hand their request flows, and one effect builder;
 * kind picks the branch and fixes the types of target and argument, as each caller passes them.
 */
class UiStateHandler(val target: Any?, val argument: Any?, val kind: Int) : FlowCollector<Any?>, () -> Any? {
    constructor(kind: Int) : this(null, null, kind)

    override suspend fun emit(value: Any?) {
        handleResult(value)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun handleResult(value: Any?): Any? {
        when (kind) {
            // The orders of the requested page range become the screen's list state.
            0 -> (target as OrderViewModel).reduce { (this as FlowState).copy(uiState = value as UiState) }
            // The gift order argument names was received: open its detail; loading and errors
            // show on the receive screen.
            3 -> {
                val viewModel = target as ReceiveEvviDorViewModel
                val result = value as UiState
                if (result is LoadedResultState) {
                    viewModel.setEffect { Go2OrderDetailEffect(argument as String, null) }
                } else {
                    viewModel.reduce(StateUpdater(result, 0))
                }
            }
            // The join's account, read with the new token, goes on to the step that argument holds (it saves the
            // session and loads the member's entries); an error is shown.
            7 -> when (val result = value as UiState) {
                is LoadedResultState -> (argument as suspend (Any?) -> Any?).invoke(result.data as AccountInfo)
                is UiError -> (target as JoinViewModel).setEffect { ToastEffect(result.messageOrEmpty()) }
                else -> {}
            }
            // The account picked from the ticket's accounts is signed in: its token is checked and kept.
            8 -> when (val result = value as UiState) {
                is LoadedResultState -> (target as app.auth.LoginViewModel).loginWithToken(result.data as OAuthToken, false)
                is UiError -> (target as app.auth.LoginViewModel).setEffect { LoginToastEffect(result.messageOrEmpty()) }
                else -> {}
            }
            // The picked member's security strategy is in (LoginUiStateMapper 15): a member whose account asks for its
            // password opens the client verify page (app.invitation.EffectFactory's GoClientVerify); any other member's
            // token is fetched next.
            13 -> {
                val viewModel = target as LoginViewModel2
                when (val result = value as UiState) {
                    is LoadedResultState -> {
                        val member = argument as ClientMemberAccount
                        val strategy = result.data as AccountSecurityStrategy
                        if (strategy.securityStrategy == SecurityStrategy.ClientMemberSecurityStrategyWithPassword) {
                            viewModel.setEffect(EffectFactory(strategy, member, 1))
                        } else {
                            viewModel.viewModelScope.launch { connectToken(viewModel, member) }
                        }
                    }
                    is UiError -> {
                        viewModel.reduce(LoginStateUpdater(result, 15))
                        viewModel.setState(ViewModelFactory(result, 16))
                    }
                    else -> {}
                }
            }
            // The picked member's password check (CheckClientMemberInitPasswordV1, clearSessions): a member who must first
            // set a password gets that page with its rules (argument, InitPasswordEffect); any other goes on with the login.
            14 -> {
                val viewModel = target as LoginViewModel2
                when (val result = value as UiState) {
                    is LoadedResultState -> if (result.data == true) viewModel.setState { InitPasswordEffect(argument as List<String>) } else viewModel.login()
                    is UiError -> {
                        viewModel.reduce(LoginStateUpdater(result, 15))
                        viewModel.setState(ViewModelFactory(result, 16))
                    }
                    else -> {}
                }
            }
            // Restore results go on unchanged to the collector that target holds.
            18 -> (target as FlowCollector<Any?>).emit(value)
            else -> throw IllegalStateException("UiStateHandler kind $kind collects no results")
        }
        return Unit
    }

    /** Kind 11: the client login screen, already at the login stage, is sent to the home page. */
    override fun invoke(): Any? = when (kind) {
        11 -> LoginPage
        else -> throw IllegalStateException("UiStateHandler kind $kind builds no effect")
    }
}
