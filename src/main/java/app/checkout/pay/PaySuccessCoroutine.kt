package app.checkout.pay

import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import app.network2.DelayConfig
import app.refund.CloseType
import kotlinx.coroutines.delay

class PaySuccessCoroutine(
    private val viewModel: PayViewModel,
) {
    suspend operator fun invoke() {
        // Paid: the desk closes, after a pause while its dialog shows (the recharge's WaitThenFinish).
        if (viewModel.hasActiveDialog()) delay(DelayConfig.delayMillis)
        viewModel.payFlow.dispatchPayAction(PayActionCloseCashierDesk(CloseType.Finish))
    }
}
