/*
 * Turns each emission of a request flow started by AccountViewModel into state updates and one-off
 * effects on that view model. The kind value chooses the handling: 0 for submit in Delete mode, 1
 * for the token-based resend, 2 for the phone-code resend, and any other value for the
 * cancel-unregister submit. Every emission is cast to UiState, so a value of another type throws,
 * and is then split into error, empty or loaded.
 */
package app.account.viewmodel

import app.account.delete.IndexedFactory
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.feedback.StateReducer
import app.order.detail2.StateFactory
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector

class StateEffectCollector(private val viewModel: AccountViewModel, private val kind: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The reducer is applied to every emission before any effect is sent. A loaded result
            // resets the countdown before effect 4 goes out.
            0 -> {
                val uiState = value as UiState
                viewModel.setState(StateReducer(uiState, 2))
                when (uiState) {
                    is UiError -> viewModel.sendEffect(IndexedFactory(uiState, 3))

                    EmptyResultState -> Unit
                    is LoadedResultState -> {
                        viewModel.countdownTimer.reset()
                        viewModel.sendEffect(IndexedFactory(uiState, 4))
                    }
                }
            }

            // Unlike kinds 0 and 2, state here changes only inside each case. A loaded result
            // restarts the countdown so the resend wait begins again.
            1 -> {
                val uiState = value as UiState
                when (uiState) {
                    is UiError -> {
                        viewModel.sendEffect(IndexedFactory(uiState, 5))
                        viewModel.setState(StateReducer(uiState, 3))
                    }

                    EmptyResultState -> viewModel.setState(app.order.detail2.StateReducer(28))

                    is LoadedResultState -> {
                        viewModel.setState(app.order.detail2.StateReducer(29))
                        viewModel.countdownTimer.start(viewModel.viewModelScope)
                    }
                }
            }

            2 -> {
                val uiState = value as UiState
                viewModel.setState(StateReducer(uiState, 4))
                when (uiState) {
                    is UiError -> viewModel.sendEffect(IndexedFactory(uiState, 6))

                    EmptyResultState -> Unit
                    is LoadedResultState -> {
                        viewModel.countdownTimer.start(viewModel.viewModelScope)
                    }
                }
            }

            else -> {
                // Kinds 3 and above land here. After either error effect, StateTransforms(0) sets
                // appVersionState to LoadedResultState(true). An empty result sets it to
                // EmptyResultState, and a loaded result only sends effect 8 without touching
                // state.
                val uiState = value as UiState
                when (uiState) {
                    is UiError -> {
                        // Error code 20304 triggers the same effect as a successful result.
                        if (uiState.message.code == 20304) {
                            viewModel.sendEffect(StateFactory(8))
                        } else {
                            viewModel.sendEffect(IndexedFactory(uiState, 7))
                        }
                        viewModel.setState(StateTransforms(0))
                    }

                    EmptyResultState -> viewModel.setState(StateTransforms(1))
                    is LoadedResultState -> viewModel.sendEffect(StateFactory(8))
                }
            }
        }
    }
}
