package app.recharge

import com.lorrara.checkout.android.viewmodel.PayActionJumpThirdSdk
import com.lorrara.checkout.core.android.log.SdkLog
import app.payment.channel.PayChannel
import app.payment.channel.PaymentRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pays through Alipay and hands the result back on the main thread.
 */
class AliPayFlow(private val viewModel: RechargeViewModel, private val sdk: PayActionJumpThirdSdk) : suspend (CoroutineScope) -> Unit {
    /** As PayJumpThirdSdkAction launches it in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // This requires aliPayData to be non-null; the !! throws NullPointerException otherwise.
        val data = sdk.aliPayData!!
        val ctx = viewModel.router.activity
        val channel = PayChannel.AliPay
        val payResult = PaymentRouter.pay(ctx, channel, data)
        SdkLog.logInfo("支付宝的支付结果::$payResult")

        val dispatcher = Dispatchers.Main
        // The Alipay result is handled on the main dispatcher, the same way the ABC result is.
        withContext(dispatcher) {
            viewModel.handleJumpThirdSdk(payResult, sdk, PayChannel.AliPay)
        }
    }
}
