/*
 * Receives UiState values from repository flows and turns them into view model reductions and
 * one-off effects. Mode 0 handles the account version lookup for an email, and any other mode
 * handles the repository submit result. In mode 0, a single known version starts a password reset
 * in viewModelScope, while having both versions raises a choice effect instead.
 */
package app.auth7

import androidx.lifecycle.viewModelScope
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.getData
import app.effect.EffectMapper
import app.erroreffect.ErrorEffectMapper
import app.feedback.ClickHandler
import app.feedback.StateReducer
import pickup.PickupStateMapper
import app.request.AccountVersion
import app.settings.LoginFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class StateCollector(
    private val viewModel: EmailViewModel,
    private val mode: Int,
): FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (mode) {
            0 -> {
                when (value) {
                    is UiError -> {
                        viewModel.reduce(StateReducer(value, 25))
                        viewModel.setState(ErrorEffectMapper(value, 6))
                    }
                    EmptyResultState -> {
                        viewModel.reduce(PickupStateMapper(18))
                        return
                    }
                    is LoadedResultState -> {
                        viewModel.reduce(PickupStateMapper(19))
                        val f = getData(value) as List<AccountVersion>
                        // When both known versions are present, for example AccountFourDotZero and
                        // AccountThreeDotZero, the choice effect is raised. A list of two or more
                        // that lacks either version, or an empty list, triggers nothing beyond the
                        // reduction above.
                        if (f.size >= 2 && f.contains(AccountVersion.AccountFourDotZero) && f.contains(
                                AccountVersion.AccountThreeDotZero
                            )
                        ) {
                            // 存在两个版本 - 选择登录方式
                            viewModel.setState(ClickHandler(viewModel, 19))
                        } else if (f.size == 1) {
                            // A single version picks the reset flow: AccountFourDotZero maps to
                            // FORGET_FOUR_PASSWORD and AccountThreeDotZero maps to
                            // FORGET_THREE_PASSWORD, and any other single value does nothing. The
                            // reset runs in a new coroutine, so emit returns without waiting for
                            // it to finish.
                            if (f[0] == AccountVersion.AccountFourDotZero) {
                                viewModel.viewModelScope.launch {
                                    ForgetPasswordCoroutine(viewModel, LoginFlow.FORGET_FOUR_PASSWORD)
                                }
                            } else if (f[0] == AccountVersion.AccountThreeDotZero) {
                                viewModel.viewModelScope.launch {
                                    ForgetPasswordCoroutine(viewModel, LoginFlow.FORGET_THREE_PASSWORD)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                when (value) {
                    is UiError -> {
                        // This one error code gets its own reduction and effect instead of going
                        // down the general error path in the else branch.
                        if (value.message.code == 63210008) {
                            viewModel.reduce(PickupStateMapper(20))
                            viewModel.setState(EffectMapper(24))
                        } else {
                            // 其他错误信息交给外层处理
                            viewModel.reduce(StateReducer(value, 26))
                            viewModel.setState(ErrorEffectMapper(value, 7))
                        }
                    }
                    EmptyResultState -> {
                        viewModel.reduce(PickupStateMapper(21))
                    }
                    is LoadedResultState -> {
                        viewModel.reduce(StateReducer(value, 27))
                        viewModel.setState(EffectMapper(25))
                    }
                }
            }
        }
    }
}
