/*
 * Routes each emitted UiState to one of several view models, using the integer id fixed at
 * construction to pick the branch and to decide how viewModel and data are cast. Most branches
 * react to loaded, empty and error results by pushing a state object through setState and a
 * one-shot effect through sendEffect. data carries whatever extra input the branch needs: a
 * callback, a token, a string, an account, a LoginFlow or a DeviceRegistrar. A viewModel or data
 * of the wrong type makes the branch's cast throw. The fallback branch collects a nested
 * OaidHelper.fetchOaid flow, so emit suspends until that inner flow finishes.
 */
package app.checkout3

import app.auth3.ProviderFactory
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.messageOrEmpty
import app.auth4.isErrorCode20203
import app.model4.BindCard as CardResult
import app.order.model.ClientMemberAccount
import app.order.detail2.StateFactory
import app.request.BindResultCode
import app.request.SecurityStrategy
import app.settings.ApiConfig
import app.settings.LoginFlow
import app.settings.OaidHelper
import app.checkout.lambda.SideEffectFactory
import app.feedback.ClickHandler
import app.feedback.StateReducer
import app.account.delete.IndexedFactory
import app.account.viewmodel.StateTransforms
import app.login4.DirectLoginJob
import app.login4.SessionViewModel
import app.login4.VerifyCodeLoginJob
import app.auth.session.LoginEvent
import app.auth.session.LoginViewModel
import app.auth7.EmailViewModel
import app.coroutines.DeviceRegistrar
import app.coroutines.OaidResultCollector
import app.coroutines.PushViewModel
import app.qrpayment.QrPaymentViewModel
import card.add.AddCardPresenter
import app.cardinput.CardInputViewModel
import app.cardbind.BindStateReducer
import app.checkout3.ToastEffectFactory as BottomSheetNavigator
import app.account2.StateMapper as ResultMapper
import app.session.SessionSideEffect
import app.ui.navigation.CardManagerViewModel as VerificationViewModel
import app.ui.navigation.CardManagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.lorrara.android.data.model.OAuthToken
import java.util.concurrent.CancellationException

/**
 * Flow collector shared by several screens; [id] selects how an emitted value is handled.
 */
class LoginFlowHandler(
    @JvmField val viewModel: Any?,
    @JvmField val data: Any?,
    @JvmField val id: Int
) : FlowCollector<Any?> {

    /**
     * Called once per value by the upstream collect. The function-type casts on data check only
     * that it is a function of the right arity, not its parameter types, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Ids without their own branch, such as 1, 6, 8, 9 and 11, all fall to the else branch at
        // the end.
        when (id) {
            0 -> {
                // The cast comes before any branching, so a null or non-UiState value throws for
                // every state.
                val state = value as UiState
                // This statement smart-casts viewModel for the rest of the branch, so setState,
                // sendEffect and status resolve on CardManagerViewModel.
                viewModel as CardManagerViewModel
                when (state) {
                    is LoadedResultState -> {
                        // StateTransforms(15) is set for every loaded result, before the emptiness
                        // check decides between publishing and the callback.
                        viewModel.setState(StateTransforms(15))
                        // A loaded but empty collection is handed to the data callback instead of
                        // being published. For example, an empty list calls data() and never
                        // reaches sendEffect or the changed flag.
                        if (!(state.data as Collection<*>).isEmpty()) {
                            viewModel.setState(StateReducer(state, 9))
                            viewModel.sendEffect(StateFactory(12))
                            // The changed flag is raised only for a non-empty result.
                            viewModel.status.changed = true
                        } else {
                            (data as () -> Unit)()
                        }
                    }

                    // EmptyResultState is matched by equality as a single object, not by type.
                    EmptyResultState -> viewModel.setState(StateTransforms(16))
                    is UiError -> {
                        // On error the state is set before the effect, so observers see the error
                        // state when the effect arrives.
                        viewModel.setState(StateReducer(state, 10))
                        viewModel.sendEffect(IndexedFactory(state, 14))
                    }
                }
            }

            // For id 2, data must be the OAuthToken that handleLoginResult saves.
            2 -> handleLoginResult(value as UiState)
            3 -> {
                val state = value as UiState
                viewModel as SessionViewModel
                when (state) {
                    is LoadedResultState -> when (state.data as SecurityStrategy) {
                        // Only this strategy logs in directly without an account. UNKNOWN__ and
                        // UNRECOGNIZED take the verify-code path along with WithVerifyCode.
                        SecurityStrategy.UserSecurityStrategyWithoutVerifyCode ->
                            viewModel.viewModelScope.launch(block = DirectLoginJob(viewModel, null))

                        SecurityStrategy.UserSecurityStrategyWithVerifyCode,
                        SecurityStrategy.UNKNOWN__,
                        SecurityStrategy.UNRECOGNIZED -> {
                            // data is cast only on this path, so the direct-login path tolerates
                            // any data.
                            val account = data as ClientMemberAccount
                            viewModel.viewModelScope.launch(block = VerifyCodeLoginJob(viewModel, account, null))
                        }
                    }

                    is UiError -> {
                        viewModel.setState(LoginEvent(10))
                        viewModel.sendEffect(IndexedFactory(state, 24))
                    }

                    EmptyResultState -> viewModel.setState(LoginEvent(11))
                }
            }

            4 -> {
                val state = value as UiState
                viewModel as SessionViewModel
                // data must be a String for every state here, including EmptyResultState, because
                // the cast runs before the when.
                data as String
                when (state) {
                    is LoadedResultState -> {
                        viewModel.setState(LoginEvent(15))
                        viewModel.sendEffect(SideEffectFactory(data, 15))
                    }

                    is UiError -> {
                        viewModel.setState(LoginEvent(16))
                        // Code 20203 (a code is out already) counts as sent. The exact-text check runs only
                        // when ApiConfig.useSandbox is true, and it needs an exact match.
                        if (state.isErrorCode20203) {
                            // The 20203 check comes first, so it wins even when the sandbox text
                            // would also match.
                            viewModel.sendEffect(ProviderFactory(data, state, 1))
                        } else if (ApiConfig.useSandbox &&
                            state.messageOrEmpty().equals("验证码发送达到限额，请尝试其他登录方式")
                        ) {
                            // This branch needs both the sandbox flag and a case-sensitive exact
                            // message. Any other error text, even with different punctuation, goes
                            // to effect 27.
                            viewModel.sendEffect(IndexedFactory(state, 26))
                        } else {
                            viewModel.sendEffect(IndexedFactory(state, 27))
                        }
                    }

                    EmptyResultState -> viewModel.setState(LoginEvent(17))
                }
            }

            5 -> {
                val state = value as UiState
                viewModel as QrPaymentViewModel
                when (state) {
                    is LoadedResultState -> {
                        // Here data is cast only for a loaded result, so errors and empty results
                        // accept any data.
                        data as String
                        viewModel.sendEffect(ProviderFactory(state, data, 2))
                    }

                    // An empty result changes neither state nor effects.
                    EmptyResultState -> Unit
                    is UiError -> {
                        // In this branch the effect is sent before the state, the reverse of the
                        // other branches.
                        viewModel.sendEffect(BottomSheetNavigator(state, 3))
                        viewModel.setState(ResultMapper(16))
                    }
                }
            }

            7 -> {
                val state = value as UiState
                viewModel as CardInputViewModel
                when (state) {
                    is LoadedResultState -> {
                        // BindStateReducer(3) is applied to every loaded result, whatever the
                        // result code turns out to be.
                        viewModel.setState(BindStateReducer(3))
                        val result = state.data as CardResult
                        // Only RESULT_CODE_OK sends SessionSideEffect(17). Every other code passes
                        // the CardResult to the data callback.
                        if (result.resultCode == BindResultCode.RESULT_CODE_OK) {
                            viewModel.sendEffect(SessionSideEffect(17))
                        } else {
                            (data as (CardResult) -> Unit)(result)
                        }
                    }

                    is UiError -> {
                        viewModel.setState(BindStateReducer(4))
                        viewModel.sendEffect(BottomSheetNavigator(state, 4))
                    }

                    EmptyResultState -> viewModel.setState(BindStateReducer(5))
                }
            }

            10 -> {
                val state = value as UiState
                viewModel as VerificationViewModel
                when (state) {
                    is UiError -> viewModel.sendEffect(SessionSideEffect(22))
                    is LoadedResultState -> {
                        // Only a loaded true runs the callback. A loaded false and any UiError
                        // both send SessionSideEffect(22).
                        if (state.data as Boolean) {
                            (data as () -> Unit)()
                        } else {
                            viewModel.sendEffect(SessionSideEffect(22))
                        }
                    }

                    EmptyResultState -> Unit
                }
            }

            12 -> {
                val state = value as UiState
                when (state) {
                    is UiError -> Unit
                    is LoadedResultState -> {
                        // The viewModel cast happens only for a loaded result. Errors and empty
                        // results are ignored and never touch viewModel or data.
                        val vm = viewModel as AddCardPresenter
                        data as String
                        vm.sendEffect(ProviderFactory(state, data, 3))
                    }

                    EmptyResultState -> Unit
                }
            }

            13 -> {
                val state = value as UiState
                viewModel as EmailViewModel
                // The state is updated for every outcome before branching, including
                // EmptyResultState.
                viewModel.setState(StateReducer(state, 28))
                when (state) {
                    is UiError -> viewModel.sendEffect(BottomSheetNavigator(state, 8))
                    EmptyResultState -> Unit
                    is LoadedResultState -> {
                        // data must be a LoginFlow only for a loaded result.
                        data as LoginFlow
                        viewModel.sendEffect(ClickHandler(data, 20))
                    }
                }
            }

            else -> {
                // These casts run before the when, so even an empty result needs a PushViewModel
                // and a DeviceRegistrar.
                val state = value as UiState
                data as DeviceRegistrar
                val holder = (viewModel as PushViewModel).contextHolder
                when (state) {
                    is UiError -> {
                        val context = holder.c as Context
                        // On error, the embedded PEM text is used in place of a certificate from
                        // the state. The collector gets mode 0 here and mode 1 in the loaded
                        // branch.
                        val pem = "-----BEGIN CERTIFICATE-----\n" +
                                "MIIFmzCCA4OgAwIBAgIDAZApMA0GCSqGSIb3DQEBCwUAMIGAMQswCQYDVQQGEwJD\n" +
                                "TjEQMA4GA1UECAwHQmVpamluZzEMMAoGA1UECgwDTVNBMREwDwYDVQQLDAhPQUlE\n" +
                                "X1NESzEeMBwGA1UEAwwVY29tLmJ1bi5taWl0bWRpZC5zaWduMR4wHAYJKoZIhvcN\n" +
                                "AQkBFg9tc2FAY2FpY3QuYWMuY24wHhcNMjYwMjExMTAyMjE3WhcNMjcwMjEyMTAy\n" +
                                "MjE3WjCBjDELMAkGA1UEBhMCQ04xEDAOBgNVBAgMB0JlaWppbmcxEDAOBgNVBAcM\n" +
                                "B0JlaWppbmcxGDAWBgNVBAoMD2NyZWF0aXZlX21laWNhbjEbMBkGA1UEAwwSY29t\n" +
                                "Lm1laWNhbi5hbmRyb2lkMSIwIAYJKoZIhvcNAQkBFhNjcmVhdGl2ZUBtZWljYW4u\n" +
                                "Y29tMIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAshgvU9xluAUrL51T\n" +
                                "am/Ph5Z4yQEL0z3ex9d5tX/eOblLFGGDGmmbiAmI2+Knn2VMkIMsQVE2HwTk6RO3\n" +
                                "HHXDaGYAqdOUU54N9M75HOKY2sCSJDXiAtjRpTe0arjuCmv9Oi0rquTfm3y+/BND\n" +
                                "MGQIp6MUrMH/8jWOUdSydm9yOwZ1u61Um+ymwdEOM+SpridOIT1ZewbUnX1Z750V\n" +
                                "UwQ0Zv3DIMrqRJfgghlvB1Ho8zx3R3h0Sta8e37sECPuY4DJg2ETV2Q+AJidLwpb\n" +
                                "q0EeWrzdsTrsQfB27QfpUIrbDZ0Ar2GNV6eLOxbX5k+icwzUP/70YF8WKzmlRX6G\n" +
                                "P7oKzvkn2bano/pnSkdyoDmgAO+bfM3CXzOlhq2zyZd8R3Nm4Q+JBsEZEwHBye1k\n" +
                                "DiK1s/OQjwnyKGIfJ2ZQZbAjWpiSYej5dpwLZp3zLQ7mGSaP9kCuifyhbcsLGCHp\n" +
                                "FOn4kbCWmrpwX+bA/SMW7yXEUQfh0QrMkimBIPM+15YfdHx4pn1IE9BreOP6Pp8z\n" +
                                "4ewqvQMunVrTMWBce/GdXqWqTiXVDaWViBE/MEB64iZmydfE5YnRkQFvOZFtpGtn\n" +
                                "K+LuhHevCUGvpzfpG0tHQ3rrzgRjrIqqgsuWngNKM/PB0VliIGtNjy02WxLOD3WK\n" +
                                "zcx1giEo55N+CqcMMWCVJ+mactcCAwEAAaMQMA4wDAYDVR0TAQH/BAIwADANBgkq\n" +
                                "hkiG9w0BAQsFAAOCAgEAODzQGx+SSYN3HPMnWdCvtGZjXqXVZH629uiEPaU/tZKl\n" +
                                "mZYbbfC1f7DBhUQjsaGBtFCkfXj3I+FJY3X++wg6yzH1r527vro392H9SQsGb1iR\n" +
                                "rzelvMVM98PH82fnQcIY/3rcvYiyGvEZIjyNwpnZ7DpbgvYwyaAm3u8Arb+k/CKj\n" +
                                "M5OLhFdorSkU9iS6+Zb/5zEMm2i2M+qRFcnNqkpc/qGg4xy97u0XjdNBO9pgAtI7\n" +
                                "AdT0ysK/iSu12yDMiJJG1J3PxLiflsQpsCplSR5+ZRtIL7HcXv5eAcdnVH6bs+Gj\n" +
                                "YwbXGqyXwF+jW+jwlU+lsB1Yr4orw526SJD8FQxZSFfJJo5lJm6On8KaYB2T48yM\n" +
                                "jJceGim5NMUZYud3ZVM9VGyEJ+RNDN+aaOouOkW1Bd+IpuxAtjAiIy92ssSer3N4\n" +
                                "EhKhogMxDrND2Rzut/yZFf4wC8eWILhJZFcjVQjAozb0cfnk8v48HVJGZm9BUmpr\n" +
                                "1pfpVP7kE40HmpMn6ZNsux0ZWHk3rDGFNaKAkgKK3wtaBXcEq3ZFVoDc2bzT8npg\n" +
                                "nEMkCQih6I3TaLwnnYEOziNPSfmuJ5aTL3T46gABRHGVsUhsBaR6E6AKkI474I+r\n" +
                                "oMTmgbB+rEw4hW+2vfa5ydTkuXQS3K2XgmbjefRhWo5XMeqq1RETVfNS2dCfCyY=\n" +
                                "-----END CERTIFICATE-----\n"
                        // Falls back to the bundled certificate when none could be loaded
                        OaidHelper.fetchOaid(context, pem).collect(OaidResultCollector(state, data, 0))
                    }

                    EmptyResultState -> Unit
                    is LoadedResultState -> {
                        // holder.c must hold a Context. It is read only in the error and loaded
                        // branches.
                        val context = holder.c as Context
                        val certContent = state.data as String
                        // The certificate string comes from the loaded state. collect suspends
                        // this emit until fetchOaid's flow completes, which holds back the outer
                        // flow.
                        OaidHelper.fetchOaid(context, certContent).collect(OaidResultCollector(state, data, 1))
                    }
                }
            }
        }
    }

    /**
     * Error and empty results each set their own state and return early. Only a loaded result
     * stores credentials and reaches the success state and effect.
     */
    suspend fun handleLoginResult(state: UiState) {
        viewModel as LoginViewModel
        val authManager = viewModel.authManager
        when (state) {
            is UiError -> {
                viewModel.setState(StateTransforms(23))
                return
            }

            EmptyResultState -> {
                viewModel.setState(StateTransforms(24))
                return
            }

            is LoadedResultState -> {
                // The token from data is stored before the account from the state. Both casts must
                // match, or the save stops at the failing one.
                authManager.saveToken(data as OAuthToken)
                authManager.saveAccount(state.data as ClientMemberAccount)
            }
        }
        // This line is reached only from the loaded branch, because the other two branches return
        // before it.
        viewModel.setState(StateTransforms(25))
        viewModel.sendEffect(StateFactory(20))
    }
}
