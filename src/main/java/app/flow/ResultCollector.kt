package app.flow

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.messageOrEmpty
import app.login.BindCardAdapter
import app.login.ClientVerifyToast
import app.login.LoginPage
import app.login.LoginViewModel
import app.login.SendEmailCodeSuccessEffect
import app.login.UpdatePasswordEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * A request result handed to [target] with the value its caller captured ([kind]): 11 whether the
 * client member must change the password (the captured list is the password rules shown then),
 * 12 the e-mail code sent to the captured address.
 */
class ResultCollector(private val target: Any, private val captured: Any?, private val kind: Int) : FlowCollector<UiState> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: UiState) {
        val vm = target as LoginViewModel
        when (value) {
            EmptyResultState -> vm.reduce { (this as BindCardAdapter).copy(isForgetPasswordLoading = true) }
            is UiError -> {
                vm.reduce { (this as BindCardAdapter).copy(isForgetPasswordLoading = false) }
                vm.setEffect { ClientVerifyToast(value.messageOrEmpty()) }
            }
            is LoadedResultState -> {
                vm.reduce { (this as BindCardAdapter).copy(isForgetPasswordLoading = false) }
                if (kind == 12) {
                    vm.setEffect { SendEmailCodeSuccessEffect(captured as String) }
                } else if (value.data == true) {
                    vm.setEffect { UpdatePasswordEffect(captured as List<Any>) }
                } else {
                    vm.setEffect { LoginPage }
                }
            }
        }
    }
}
