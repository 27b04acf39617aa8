/*
 * Routes a wallet H5 jump to the view model's shared third-party jump handler under the WalletH5
 * channel, with no payment call made here.
 */
package app.recharge

import com.lorrara.checkout.android.viewmodel.PayActionJumpThirdSdk
import com.lorrara.checkout.core.android.log.SdkLog
import app.payment.channel.PayChannel

/** Handle redirect to wallet H5 page */
class JumpWalletH5(
    private val viewModel: RechargeViewModel,
    private val sdk: PayActionJumpThirdSdk
) {
    suspend operator fun invoke() {
        SdkLog.logInfo("处理跳转到 钱包H5")
        val result = true
        viewModel.handleJumpThirdSdk(result, sdk, PayChannel.WalletH5)
    }
}
