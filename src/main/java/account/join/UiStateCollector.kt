/*
 * Turns each UiState from a flow into state updates and events on the join view model, with kind
 * picking one of three handlers. Kind 0 and the default kind record every value in state before
 * reacting. Kind 1 records state only for errors and empty results. A loaded result in kind 1
 * hands off to a new coroutine in the view model scope, so emit returns before that load finishes.
 */
package account.join

import androidx.lifecycle.viewModelScope
import com.lorrara.android.data.model.OAuthToken
import events.BaseChangeEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.ui2.MultiLambda
import app.auth4.AppDataStores
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import result.ResultUtils
import app.auth4.UiError
import app.auth4.UiState
import evvidor.ProviderFactory
import evvidor.StateUpdater

class UiStateCollector(
    private val viewModel: JoinViewModel,
    private val kind: Int
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {

        when {
            kind == 0 -> {
                val state = value
                viewModel.setState(StateUpdater(state, 23))
                // Errors and loaded results each send one event. An empty result only updates
                // state.
                when {
                    state is UiError -> viewModel.sendEvent(ProviderFactory(state, 25))
                    state == EmptyResultState -> {}
                    state is LoadedResultState -> {
                        viewModel.repository.refresh()
                        viewModel.sendEvent(BaseChangeEvent(26))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            kind == 1 -> {
                val result = value
                when {
                    result is UiError -> {
                        viewModel.setState(StateUpdater(result, 25))
                        viewModel.sendEvent(ProviderFactory(result, 27))
                    }

                    result == EmptyResultState -> viewModel.setState(MultiLambda(13))
                    result is LoadedResultState -> {
                        // A loaded login result must hold an OAuthToken, or this cast throws. The
                        // token feeds both the auth header and the continuation.
                        val oAuthToken = ResultUtils.unwrapValue(result) as OAuthToken
                        val authHeader = AppDataStores.formatAuthHeader(oAuthToken)
                        val continuation = LoginContinuation(viewModel, oAuthToken)
                        viewModel.viewModelScope.launch {
                            SessionLoader(viewModel, authHeader, continuation).invoke(this)
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                val result = value
                viewModel.setState(StateUpdater(result, 26))
                when {
                    result is UiError -> {
                        // 63210008 is handled with its own state and event
                        if (result.error.code != 63210008) {
                            viewModel.sendEvent(ProviderFactory(result, 28))
                        } else {
                            viewModel.setState(MultiLambda(15))
                            viewModel.sendEvent(BaseChangeEvent(28))
                        }
                    }

                    result == EmptyResultState -> {}
                    result is LoadedResultState -> viewModel.sendEvent(BaseChangeEvent(29))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
