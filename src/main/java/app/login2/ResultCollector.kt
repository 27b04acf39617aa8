/*
 * Turns UiState values from the login page's flows into LoginViewModel2 state updates and effects.
 * The mode chosen at construction picks the handler. A successful bind refusal chains into a new
 * collector in mode 0 that collects notifications from sessionStore. Each branch sets a state
 * before it sends any effect.
 */
package app.login2

import androidx.lifecycle.viewModelScope
import app.auth3.DefaultValueProvider
import app.auth3.RouteFactory
import app.auth3.StateReducer2
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.isErrorCode20203
import app.auth4.messageOrEmpty
import app.order.model.AccountInfo
import app.settings.ApiConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// mode 0: account result, mode 1: bind refusal result, mode 2: member info result
internal class ResultCollector(
    val viewModel: LoginViewModel2,
    val mode: Int
) : FlowCollector<UiState> {
    /**
     * Mode 0: a loaded value is stored as the session before the effect is sent; an error becomes
     * a routed effect, and an empty result only updates state.
     */
    suspend fun handleAccountResult(value: UiState) {
        val viewModel = this.viewModel
        when (value) {
            is UiError -> {
                viewModel.setState(StateReducer2(20))
                viewModel.sendEffect(RouteFactory(value, 16))
            }
            EmptyResultState -> {
                viewModel.setState(StateReducer2(21))
            }
            is LoadedResultState -> {
                viewModel.setState(StateReducer2(22))
                // The loaded value must be an AccountInfo, or this cast throws.
                viewModel.sessionRepository.saveSession(value.value as AccountInfo)
                viewModel.sendEffect(DefaultValueProvider(18))
            }
        }
    }

    override suspend fun emit(value: UiState) {
        // Any mode other than 0 or 1 is handled as member-info results.
        when (this.mode) {
            0 -> handleAccountResult(value)
            1 -> {
                val viewModel = this.viewModel
                when (value) {
                    is UiError -> {
                        viewModel.setState(StateReducer2(23))
                        viewModel.sendEffect(RouteFactory(value, 17))
                    }
                    EmptyResultState -> {
                        viewModel.setState(StateReducer2(24))
                    }
                    is LoadedResultState -> {
                        // True starts a mode-0 collector in viewModelScope, so the session is
                        // saved in that nested collection; false ends here with a state and an
                        // effect.
                        if (value.value as Boolean) {
                            viewModel.viewModelScope.launch {
                                viewModel.sessionStore.observeNotifications()
                                    .collect(ResultCollector(viewModel, 0))
                            }
                        } else {
                            viewModel.setState(StateReducer2(25))
                            viewModel.sendEffect(DefaultValueProvider(19))
                        }
                    }
                }
            }
            else -> {
                val viewModel = this.viewModel
                when (value) {
                    is LoadedResultState -> {
                        viewModel.setState(StateReducer2(26))
                        viewModel.sendEffect(DefaultValueProvider(20))
                    }
                    is UiError -> {
                        viewModel.setState(StateReducer2(27))
                        // Checked in order: error code 20203 first, then the fixed limit message
                        // only when ApiConfig.useSandbox is set, and otherwise the generic route.
                        if (value.isErrorCode20203) {
                            viewModel.sendEffect(RouteFactory(value, 18))
                        } else if (ApiConfig.useSandbox && value.messageOrEmpty() == "验证码发送达到限额，请尝试其他登录方式") {
                            viewModel.sendEffect(RouteFactory(value, 19))
                        } else {
                            viewModel.sendEffect(RouteFactory(value, 20))
                        }
                    }
                    EmptyResultState -> {
                        viewModel.setState(StateReducer2(28))
                    }
                }
            }
        }
    }
}
