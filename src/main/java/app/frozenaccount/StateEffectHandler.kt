/*
 * Carries out the one-shot StateEvents sent by FrozenAccountViewModel. A toast shows its text on
 * toastHost. AddressRemark calls logVerifyAction with a restore mode chosen from the account
 * origin. AddressRemarkConfig shows restoredMessage in a dialog whose callback leaves the screen.
 * Events that are not StateEvents are ignored.
 */
package app.frozenaccount

import app.account.viewmodel.DeleteMode
import app.account.viewmodel.logVerifyAction
import app.errors.Event
import app.widget.ToastHost
import androidx.navigation.NavHostController
internal suspend fun handleStateEvent(
    eff: Event,
    toastHost: ToastHost,
    vm: FrozenAccountViewModel,
    nav: NavHostController,
    restoredMessage: String
) {
    if (eff is StateEvent) {
        when (eff) {
            is FrozenToast -> toastHost.show(eff.text)
            AddressRemark -> logVerifyAction(nav, if (vm.accountAndFrom == AccountAndFrom.U_FROM_U)
                DeleteMode.RESTORE_FROM_U else DeleteMode.RESTORE_FROM_C, vm.account)
            // the dialog is only offered to some account origins
            AddressRemarkConfig -> when (vm.accountAndFrom.ordinal) {
                // Origin ordinal 0 pops the back stack, while ordinals 1 and 4 navigate up.
                0 -> toastHost.showDialog(restoredMessage) { nav.popBackStack() }
                2, 3, 5, 6 -> {}
                1, 4 -> toastHost.showDialog(restoredMessage) { nav.navigateUp() }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
