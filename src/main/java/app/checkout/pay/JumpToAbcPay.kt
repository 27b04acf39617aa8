/*
 * Starts a payment in the ABC bank app through PaymentRouter, logs the result, and passes it to
 * the view model together with the original action.
 */
package app.checkout.pay

import com.lorrara.checkout.android.viewmodel.PayActionJumpThirdSdk
import com.lorrara.checkout.core.android.log.SdkLog
import app.payment.channel.PayChannel
import app.payment.channel.PaymentRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 跳转农行app支付，结果在主线程处理
internal suspend fun jumpToAbcPay(
    viewModel: PayViewModel,
    payAction: PayActionJumpThirdSdk,
) {
    SdkLog.logInfo("处理跳转到 农行app")
    val result = PaymentRouter.pay(
        viewModel.activityHost.activity,
        PayChannel.ABCPay,
        payAction.abcPayData!!,
    )
    SdkLog.logInfo("农行的支付结果::$result")
    // handleJumpThirdSdk always runs on the main dispatcher, whichever thread the pay call resumed
    // on.
    withContext(Dispatchers.Main) {
        viewModel.handleJumpThirdSdk(result, payAction, PayChannel.ABCPay)
    }
}
