/*
 * Logs the request and dispatches a close-cashier action with ForceClose through the view model's
 * pay flow.
 */
package app.checkout.pay

import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import com.lorrara.checkout.core.android.log.SdkLog
import app.refund.CloseType

/**
 * 强制收起收银台
 */
internal suspend fun forceCloseCashier(viewModel: PayViewModel) {
    SdkLog.logInfo("请求强制收起收银台")
    viewModel.payFlow.dispatchPayAction(PayActionCloseCashierDesk(CloseType.ForceClose))
}
