/*
 * Closes the cashier desk with the Finish type. It first waits DelayConfig.delayMillis, but only
 * when the view model reports an active dialog; with no dialog it closes at once.
 */
package app.recharge

import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import app.network2.DelayConfig
import app.refund.CloseType
import kotlinx.coroutines.delay

/** Wait if needed, then close the cashier desk */
class WaitThenFinish(private val viewModel: RechargeViewModel) {
    suspend operator fun invoke() {
        if (viewModel.hasActiveDialog()) {
            delay(DelayConfig.delayMillis)
        }
        viewModel.rechargeHandler.dispatchPayAction(PayActionCloseCashierDesk(CloseType.Finish))
    }
}
