/*
 * Reacts to each UiState collected from a flow by updating LoginViewModel, with the mode fixed by
 * kind at construction. In kind 0, a loaded result or an error each runs one reduce and one
 * setState, and an empty result runs only a reduce. Any other kind passes the value to onEvent. In
 * onEvent, a loaded result reads the session repository's state and starts a token sync.
 */
package app.auth.session

import app.auth4.UiState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.EmptyResultState
import app.order.detail2.StateFactory
import app.account.delete.IndexedFactory
import app.account.viewmodel.StateTransforms
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AuthEventHandler(
	private val viewModel: LoginViewModel,
	private val kind: Int
) : FlowCollector<UiState> {
	override suspend fun emit(value: UiState) {
		when (kind) {
			0 -> {
				when (value) {
					is LoadedResultState -> {
						viewModel.reduce(StateTransforms(26))
						viewModel.setState(StateFactory(21))
					}
					is UiError -> {
						viewModel.reduce(StateTransforms(27))
						viewModel.setState(IndexedFactory(value, 21))
					}
					EmptyResultState -> {
						viewModel.reduce(StateTransforms(28))
					}
					else -> {
						// Any UiState outside these three cases throws and ends the collection.
						throw NoWhenBranchMatchedException()
					}
				}
			}
			else -> {
				onEvent(value)
			}
		}
	}
	suspend fun onEvent(event: UiState) {
		when (event) {
			is LoadedResultState -> {
				val oAuthToken = viewModel.sessionRepository.awaitState()
				// The sync runs in viewModelScope, so emit returns without waiting for it.
				viewModel.viewModelScope.launch {
					// awaitState must have produced a token; a null throws a NullPointerException
					// inside this launched coroutine, not in emit.
					SyncTokenCoroutine(viewModel, oAuthToken!!).invoke(this)
				}
			}
			is UiError -> {
				viewModel.reduce(StateTransforms(29))
				viewModel.setState(IndexedFactory(event, 22))
			}

			EmptyResultState -> {
				viewModel.reduce(LambdaDispatcher(0))
			}

			else -> {
				throw NoWhenBranchMatchedException()
			}
		}
	}
}
