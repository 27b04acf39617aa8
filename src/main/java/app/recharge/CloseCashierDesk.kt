/*
 * Forwards a close-desk action to the view model.
 */
package app.recharge

import com.lorrara.checkout.android.viewmodel.PayAction
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk

/** Close cashier desk */
class CloseCashierDesk(
    private val viewModel: RechargeViewModel,
    private val action: PayAction
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException if the action is any other PayAction subtype.
        viewModel.handleCloseDesk(action as PayActionCloseCashierDesk)
    }
}
