/*
 * Turns each UiState emitted by a reminder switch mutation flow into a change of
 * RemindSettingsViewModel state. The view model builds one collector per toggle, passing the user
 * kind, the value just sent and a type: 0 for account change, 1 for aftersale and 2 for arrived.
 * An error resets the page through setState, while a loaded result reduces the current state with
 * a StateMapper that carries the sent value and a code chosen from type and user kind. Only
 * ClientMember and Business lead to a reduce; every other user kind leaves state as it is.
 */
package app.login.tips

import api.input.StatusEnum
import app.adapters.ServiceFactory
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.repo.StateMapper
import kotlinx.coroutines.flow.FlowCollector

// Applies the result of a reminder switch mutation; type selects which setting was changed.
class RemindSettingsCollector(viewModel: RemindSettingsViewModel, userKind: StatusEnum, enabled: Boolean, type: Int) :
    FlowCollector<UiState> {
    private val userKind = userKind
    private val enabled = enabled
    private val viewModel = viewModel
    private val type = type

    /**
     * Codes come in pairs by type: type 0 gives 5 or 6, type 1 gives 7 or 8, and any other type
     * gives 9 or 10, for ClientMember or Business.
     */
    override suspend fun emit(value: UiState) {
        val type = this.type
        if (type != 0) {
            if (type != 1) {
                // Any type other than 0 and 1 lands here; the view model passes 2, for the arrived
                // switch.
                viewModel.also { viewModel ->
                    when (value) {
                        is UiError -> {
                            // On error only setState runs and there is no reduce, so the toggled
                            // value is not written into state.
                            viewModel.setState(ServiceFactory(24))
                        }
                        is LoadedResultState -> {
                            when (userKind) {
                                StatusEnum.ClientMember -> {
                                    // For example, an arrived toggle to true by a ClientMember
                                    // reduces with StateMapper(true, 9).
                                    viewModel.reduce(StateMapper(enabled, 9))
                                }
                                StatusEnum.Business -> {
                                    viewModel.reduce(StateMapper(enabled, 10))
                                }
                                StatusEnum.Monitor, StatusEnum.UnknownMonitor,
                                StatusEnum.UnknownProfile -> {
                                    Unit
                                }
                                // The other user kinds leave state unchanged too.
                                else -> Unit
                            }
                        }
                        // An empty result changes nothing; the type 0 and 1 branches get the same
                        // outcome by having no else.
                        EmptyResultState -> {
                            Unit
                        }
                    }
                }
            } else {
                viewModel.also { viewModel ->
                    if (value is UiError) {
                        viewModel.setState(ServiceFactory(24))
                    } else if (value is LoadedResultState) {
                        when (userKind) {
                            StatusEnum.ClientMember -> {
                                viewModel.reduce(StateMapper(enabled, 7))
                            }
                            StatusEnum.Business -> {
                                viewModel.reduce(StateMapper(enabled, 8))
                            }
                            StatusEnum.Monitor, StatusEnum.UnknownMonitor,
                            StatusEnum.UnknownProfile -> {
                                Unit
                            }
                            // The other user kinds leave state unchanged too.
                            else -> Unit
                        }
                    }
                }
            }
        } else {
            viewModel.also { viewModel ->
                if (value is UiError) {
                    viewModel.setState(ServiceFactory(24))
                } else if (value is LoadedResultState) {
                    when (userKind) {
                        StatusEnum.ClientMember -> {
                            viewModel.reduce(StateMapper(enabled, 5))
                        }
                        StatusEnum.Business -> {
                            viewModel.reduce(StateMapper(enabled, 6))
                        }
                        StatusEnum.Monitor, StatusEnum.UnknownMonitor,
                        StatusEnum.UnknownProfile -> {
                            Unit
                        }
                        // The other user kinds leave state unchanged too.
                        else -> Unit
                    }
                }
            }
        }
    }
}
