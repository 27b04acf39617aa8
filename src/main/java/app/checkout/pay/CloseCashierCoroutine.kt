/*
 * Forwards a close-cashier action to the view model; the cast throws ClassCastException if the
 * given action is any other PayAction type.
 */
package app.checkout.pay

import com.lorrara.checkout.android.viewmodel.PayAction
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk

class CloseCashierCoroutine(
    private val viewModel: PayViewModel,
    private val action: PayAction,
) {
    suspend operator fun invoke() {
        val closeCashierDesk = action as PayActionCloseCashierDesk
        viewModel.handleCloseCashier(closeCashierDesk)
    }
}
