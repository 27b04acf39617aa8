/*
 * Wraps a force-close request in a cashier-desk close action and dispatches it through the view
 * model's recharge handler, returning Unit so callers always receive a non-null result.
 */
package app.recharge

import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import com.lorrara.checkout.core.android.log.SdkLog
import app.refund.CloseType

/**
 * Asks the cashier desk to close immediately.
 */
class ForceCloseCashierDesk(private val viewModel: RechargeViewModel) {
    suspend operator fun invoke(): Any? {
        SdkLog.logInfo("请求强制收起 充值中心")
        val handler = viewModel.rechargeHandler
        val closeAction = PayActionCloseCashierDesk(CloseType.ForceClose)
        handler.dispatchPayAction(closeAction)
        return Unit
    }
}
