/*
 * Pays through PaymentRouter on the WeChat Pay channel using the host activity, logs the result,
 * then hands it to the shared third-party jump handler.
 */
package app.recharge

import com.lorrara.checkout.android.viewmodel.PayActionJumpThirdSdk
import com.lorrara.checkout.core.android.log.SdkLog
import app.payment.channel.PaymentRouter
import app.payment.channel.PayChannel

/** Handle redirect to WeChat Pay */
class JumpWeChatPay(
    private val viewModel: RechargeViewModel,
    private val sdk: PayActionJumpThirdSdk
) {
    suspend operator fun invoke() {
        SdkLog.logInfo("处理跳转到 微信")
        // The !! throws NullPointerException when the action carries no WeChat pay data.
        val result = PaymentRouter.pay(
            viewModel.host.activity, PayChannel.WeChatPay, sdk.wxPayData!!
        )
        SdkLog.logInfo("微信支付结果：${result}")
        viewModel.handleJumpThirdSdk(result, sdk, PayChannel.WeChatPay)
    }
}
