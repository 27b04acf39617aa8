/*
 * Runs a WeChat Pay payment with the action's data, logs the result and hands it to the view
 * model's jump handling on the calling coroutine's dispatcher, with no switch to Main.
 */
package app.checkout.pay

import app.payment.channel.PayChannel
import app.payment.channel.PaymentRouter
import com.lorrara.checkout.android.viewmodel.PayActionJumpThirdSdk
import com.lorrara.checkout.core.android.log.SdkLog

class WeChatPayJumpCoroutine(
    private val viewModel: PayViewModel,
    private val sdk: PayActionJumpThirdSdk,
) {
    suspend operator fun invoke() {
        SdkLog.logInfo("处理跳转到 微信")

        // Throws if wxPayData is null.
        val data = sdk.wxPayData!!
        val result =
            PaymentRouter.pay(viewModel.hostContext.activity, PayChannel.WeChatPay, data)
        SdkLog.logInfo("微信支付结果：$result")
        viewModel.handleJumpThirdSdk(result, sdk, PayChannel.WeChatPay)
    }
}
