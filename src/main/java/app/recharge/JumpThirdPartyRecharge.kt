/*
 * Shows a confirm built from the in-progress recharge string and suspends until the view model
 * returns its outcome; ConfirmRecharge passes it as its already-succeeded handler.
 */
package app.recharge

import com.lorrara.checkout.android.R
import com.lorrara.checkout.android.model.recharge.QueryRechargeResult
import com.lorrara.checkout.core.android.log.SdkLog
import app.ui5.getErrorText

/** Jump to third-party recharge → show confirm */
class JumpThirdPartyRecharge(private val viewModel: RechargeViewModel) {
    suspend operator fun invoke(result: QueryRechargeResult): Any {
        SdkLog.logInfo("跳转到第三方充值，显示confirm")
        return viewModel.showConfirmAndAwait(
            getErrorText(R.string.vip_recharge_in_progress)
        )
    }
}
