/*
 * Acts as a suspend function from a payment status to Boolean: it logs, shows a
 * pending-confirmation prompt, waits for the user's answer and returns it, never reading the
 * status argument.
 */
package app.checkout.pay

import app.ui5.StreamAndErrorUtils
import com.lorrara.checkout.android.model.pay.PaymentAndManualPayStatusResult
import com.lorrara.checkout.core.android.log.SdkLog

class ConfirmThirdPartyCoroutine(
    private val viewModel: PayViewModel,
) : suspend (PaymentAndManualPayStatusResult?) -> Boolean {
    override suspend operator fun invoke(status: PaymentAndManualPayStatusResult?): Boolean {
        SdkLog.logInfo("跳转到第三方支付，显示confirm")
        return viewModel.showConfirmAndAwait(StreamAndErrorUtils.getDefaultErrorText(R.string.msg_pending_confirm)).getBoolean("confirmResult")
    }
}
