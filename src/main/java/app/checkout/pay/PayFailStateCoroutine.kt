/*
 * Dispatches a fail state with code 30003 and its error text to the pay flow, keeping the cashier
 * desk open because auto-close is off.
 */
package app.checkout.pay

import app.ui5.StreamAndErrorUtils
import com.lorrara.checkout.android.viewmodel.PayStateFail

class PayFailStateCoroutine(
    private val viewModel: PayViewModel,
) {
    suspend operator fun invoke() {
        viewModel.payFlow.dispatchPayState(
            PayStateFail(
                30003,
                StreamAndErrorUtils.getErrorText(30003),
                autoCloseCashierDesk = false
            )
        )
    }
}
