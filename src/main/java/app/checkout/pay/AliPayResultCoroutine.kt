/*
 * Runs an Alipay payment with the action's data, logs the result, then passes it to the view
 * model's third-party jump handling on the main thread.
 */
package app.checkout.pay

import app.payment.channel.PayChannel
import app.payment.channel.PaymentRouter
import com.lorrara.checkout.android.viewmodel.PayActionJumpThirdSdk
import com.lorrara.checkout.core.android.log.SdkLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 调起支付宝支付并处理支付结果
 */
class AliPayResultCoroutine(
    private val viewModel: PayViewModel,
    private val sdk: PayActionJumpThirdSdk,
) {
    suspend operator fun invoke() {
        // A null aliPayData throws here, before any payment starts.
        val data = sdk.aliPayData!!

        val result =
            PaymentRouter.pay(viewModel.hostContext.activity, PayChannel.AliPay, data)

        SdkLog.logInfo("支付宝的支付结果::$result")

        withContext(Dispatchers.Main) {
            viewModel.handleJumpThirdSdk(result, sdk, PayChannel.AliPay)
        }
    }
}
