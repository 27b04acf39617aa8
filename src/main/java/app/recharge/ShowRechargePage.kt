/*
 * Shows the dialog first, then dispatches the recharge pay state through the handler.
 */
package app.recharge

import com.lorrara.checkout.core.android.log.SdkLog

/** Show recharge page */
class ShowRechargePage(private val viewModel: RechargeViewModel) {
    suspend operator fun invoke() {
        SdkLog.logInfo("拉起充值页面")
        viewModel.showDialog()
        viewModel.rechargeHandler.dispatchPayState(
            com.lorrara.checkout.android.viewmodel.PayStateRecharge
        )
    }
}
