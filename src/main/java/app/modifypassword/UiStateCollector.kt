/*
 * Turns each UiState from the password request into a view model update. Every value is first
 * stored through reduce. A LoadedResultState then raises ModifyPasswordOutcome.Success, and a
 * UiError raises a ToastEffect built from its message.
 */
package app.modifypassword

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(
    private val kind: Int,
    private val viewModel: PasswordViewModel,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        // Both kind branches run identical steps, so kind 0 and any other value behave the same.
        when (kind) {
            0 -> {
                viewModel.reduce {
                    copy(uiState = value)
                }
                when (value) {
                    is LoadedResultState -> viewModel.setState { ModifyPasswordOutcome.Success }
                    is UiError -> viewModel.setState { ToastEffect(value.message) }
                    // Loading only updates the stored state; no effect is sent.
                    EmptyResultState -> {
                    }
                }
            }

            else -> {
                viewModel.reduce {
                    copy(uiState = value)
                }
                when (value) {
                    is LoadedResultState -> viewModel.setState { ModifyPasswordOutcome.Success }
                    is UiError -> viewModel.setState { ToastEffect(value.message) }
                    EmptyResultState -> {
                    }
                }
            }
        }
    }
}
