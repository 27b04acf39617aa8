/*
 * Turns the delete-account view model's effects into toasts and navigation. handle ignores any
 * Event that is not an Effect. For the rest it reads isClientMember and account from the view
 * model. Before opening the sheet or the success page, it writes values into the current back
 * stack entry's SavedStateHandle.
 */
package app.account.delete

import app.account.viewmodel.DeleteMode
import app.account.viewmodel.logVerifyAction
import app.errors.Event
import app.navigation3.DeleteAccountSheet.INSTANCE as DeleteAccountSheet
import app.navigation3.DeleteAccountSuccess.INSTANCE as DeleteAccountSuccess
import app.navigation3.DeleteVerifyClientPage.page as DeleteVerifyClientPage
import app.navigation3.DeleteWaitPage.page as DeleteWaitPage
import app.ui4.MessageState
import androidx.navigation.NavHostController

class DeleteEffectHandler(
    val state: MessageState,
    val navigator: NavHostController,
    val viewModel: DeleteAccountViewModel,
) {

    suspend fun handle(event: Event) {
        val navigator = navigator
        val nav = navigator
        if (event !is Effect) return
        when (event) {
            is ToastEffect -> state.registerHandler(event.text)
            NoArgEffect.Alternate -> {
                val isClient = viewModel.isClientMember
                // hand the flag to the current back stack entry before opening the sheet
                nav.currentBackStackEntry?.savedStateHandle?.set("isClientMember", isClient)
                navigator.navigate(DeleteAccountSheet.resolve())
            }

            is NotAllowDeleteEffect ->  navigator.navigate(DeleteWaitPage.resolve(event.reasons.joinToString("@**@")))
            NoArgEffect.Default -> {
                val isClient = viewModel.isClientMember
                val account = viewModel.account
                // Client members open the client verify page with the account; others go through
                // logVerifyAction in DeleteMode.Delete.
                if (isClient) {
                    navigator.navigate(DeleteVerifyClientPage.resolve(account))
                } else {
                    navigator.logVerifyAction(DeleteMode.Delete, account)
                }
            }

            is Go2SuccessEffect -> {
                val isClient = viewModel.isClientMember
                val time = event.countdown
                // The countdown is stored under "time" next to the flag; with no current entry
                // both are skipped.
                nav.currentBackStackEntry?.savedStateHandle?.let {
                    it["isClientMember"] = isClient
                    it["time"] = time
                }
                navigator.navigate(DeleteAccountSuccess.resolve())
            }
        }
    }
}
