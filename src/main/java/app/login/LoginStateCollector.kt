/*
 * Collects UiState values from login flows and maps each one onto LoginViewModel2 reductions,
 * state effects, events and session storage. Kinds 0 and 1 go through handleLoginState, and any
 * other kind goes through the list branch in emit. Every state must be a UiError, EmptyResultState
 * or LoadedResultState; anything else throws NoWhenBranchMatchedException.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.almetro.ViewModelFactory
import app.checkout.lambda.SideEffectFactory
import app.navigation2.StateUpdater
import app.order.model.AccountInfo
import app.settings.TextUtils2
import ui.compose.ActionFunction
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LoginStateCollector(
    private val viewModel: LoginViewModel2,
    private val kind: Int
) : FlowCollector<UiState> {

    private suspend fun handleLoginState(state: UiState) {
        when (kind) {
            0 -> {
                // An error both reduces and sets a state, and each call wraps the error with its
                // own tag.
                if (state is UiError) {
                    viewModel.reduce(StateUpdater(state, 12))
                    viewModel.setState(ViewModelFactory(state, 13))
                } else if (state == EmptyResultState) {
                    viewModel.reduce(SaverState(7))
                } else if (state is LoadedResultState) {
                    // The cast throws ClassCastException if the loaded value is not an OAuthToken.
                    val token = state.value as OAuthToken
                    viewModel.sessionRepository.clearSession(token)
                    // The refresh is launched in viewModelScope, so it does not suspend this
                    // collector.
                    viewModel.viewModelScope.launch { viewModel.ForcedRefreshStep(true) }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                if (state is UiError) {
                    viewModel.reduce(StateUpdater(state, 15))
                    viewModel.setState(ViewModelFactory(state, 16))
                } else if (state == EmptyResultState) {
                    viewModel.reduce(SaverState(10))
                } else if (state is LoadedResultState) {
                    viewModel.reduce(SaverState(11))

                    val account = state.value as AccountInfo
                    viewModel.sessionRepository.saveSession(account)
                    viewModel.sessionRepository.saveLoginStage("login")
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    override suspend fun emit(value: UiState) {
        // Kinds 0 and 1 return here; every other kind, such as 2 from logout, handles a list
        // result below.
        if (kind == 0 || kind == 1) {
            handleLoginState(value)
            return
        }

        if (value is UiError) {
            viewModel.reduce(SaverState(12))
            viewModel.setState(ViewModelFactory(value, 17))
        } else if (value == EmptyResultState) {
            viewModel.reduce(SaverState(13))
        } else {
            if (value !is LoadedResultState) {
                throw NoWhenBranchMatchedException()
            }

            val accessKey = value.value as List<*>
            // An empty list only sends PageSelectedEvent, skipping both the reduce and the
            // pending-key check.
            if (accessKey.isEmpty()) {
                viewModel.sendEvent(PageSelectedEvent)
                return
            }
            viewModel.reduce(ActionFunction(accessKey, 2))

            // The pending key is consumed once
            val auth = viewModel.sessionRepository
            // Reading accessKey and then nulling it means a key drives SideEffectFactory at most
            // once, on the first non-empty list.
            val pendingKey = auth.accessKey
            if (pendingKey != null) {
                auth.accessKey = null
            }
            // A blank or null key is still cleared but produces no effect.
            if (TextUtils2.isNotBlankText(pendingKey)) {
                viewModel.setState(SideEffectFactory(pendingKey, 7))
            }
        }
    }
}
