/*
 * Reports a payment failure with code 30003 and its matching error text, dispatched with
 * auto-close off so the cashier desk stays open.
 */
package app.checkout.pay

import app.ui5.StreamAndErrorUtils
import com.lorrara.checkout.android.viewmodel.PayStateFail

class RetryPayFailCoroutine(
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
