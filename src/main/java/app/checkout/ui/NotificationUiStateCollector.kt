/*
 * Turns each UI state from a request flow into view-model calls, and kind chooses the mapping. For
 * kind 0 and any kind other than 1, a loaded state posts CommonEffect(15), an error posts
 * ErrorEvent with a kind-specific code, and an empty state does nothing. Kind 1 also reduces state
 * on every outcome.
 */
package app.checkout.ui

import app.effect.CommonEffect
import app.error.ErrorEvent
import app.event.SettingsReducer
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import kotlinx.coroutines.flow.FlowCollector

class NotificationUiStateCollector(
    private val viewModel: NotificationViewModel,
    private val kind: Int
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        when (kind) {
            0 -> {
                when (value) {
                    is LoadedResultState -> viewModel.setEffect(CommonEffect(15))
                    is UiError -> viewModel.setEffect(ErrorEvent(value, 12))
                    EmptyResultState -> {}
                }
            }

            1 -> {
                when (value) {
                    is LoadedResultState -> {
                        // Only this success path posts two effects, and the state update comes
                        // before both.
                        viewModel.setState(SettingsReducer(18))
                        viewModel.setEffect(CommonEffect(15))
                        viewModel.setEffect(CommonEffect(16))
                    }

                    is UiError -> {
                        viewModel.setState(SettingsReducer(19))
                        viewModel.setEffect(ErrorEvent(value, 13))
                    }

                    // Unlike the other kinds, kind 1 still changes state on an empty result.
                    EmptyResultState -> viewModel.setState(SettingsReducer(20))
                }
            }

            else -> {
                when (value) {
                    is LoadedResultState -> viewModel.setEffect(CommonEffect(15))
                    is UiError -> viewModel.setEffect(ErrorEvent(value, 14))
                    EmptyResultState -> {}
                }
            }
        }
    }
}
