package app.login

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.messageOrEmpty
import app.order.model.AccountInfo
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * The client-member verify screen's request results ([kind]): 0 the bind-by-password token, 1 the
 * signed-in account, 2 the e-mail code sent by verification id. An error ends the progress and
 * shows its message.
 */
class VerifyResultCollector(private val viewModel: LoginViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val vm = viewModel
        when (val state = value as UiState) {
            EmptyResultState -> vm.reduce { progress(this, true) }
            is UiError -> {
                vm.reduce { progress(this, false) }
                vm.setEffect { ClientVerifyToast(state.messageOrEmpty()) }
            }
            is LoadedResultState -> {
                vm.reduce { progress(this, false) }
                when (kind) {
                    // The bound member's token signs in, then the account is loaded.
                    0 -> {
                        vm.sessionRepository.clearSession(state.data as OAuthToken)
                        vm.collectNotifications()
                    }
                    1 -> {
                        vm.sessionRepository.saveSession(state.data as AccountInfo?)
                        vm.checkLoginStage()
                    }
                    // Kind 2: the code is sent; the screen goes on once its effect exists.
                    else -> Unit
                }
            }
        }
    }

    // Kind 0 is the login button's progress; the others are the forgotten-password one.
    private fun progress(state: Any?, loading: Boolean): BindCardAdapter =
        if (kind == 0) (state as BindCardAdapter).copy(isLoggingIn = loading)
        else (state as BindCardAdapter).copy(isForgetPasswordLoading = loading)
}
