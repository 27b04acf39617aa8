package app.checkout.pay

import com.lorrara.checkout.android.viewmodel.PayAction
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import com.lorrara.checkout.android.viewmodel.PayActionJumpThirdSdk
import com.lorrara.checkout.android.viewmodel.PayActionOpenBrowser
import com.lorrara.checkout.android.viewmodel.PayActionSelectPayment
import com.lorrara.checkout.android.viewmodel.PayState
import com.lorrara.checkout.android.viewmodel.PayStateError
import com.lorrara.checkout.android.viewmodel.PayStateFail
import com.lorrara.checkout.android.viewmodel.PayStateSuccess
import com.lorrara.checkout.core.android.log.SdkLog
import app.ui5.StreamAndErrorUtils
import app.refund.CloseType
import app.payment.channel.PayChannel
import app.payment.channel.PaymentRouter
import app.checkout.sdk.CheckoutSdk
import app.statistics.StatisticsReporter
import app.network2.DelayConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 动作处理
internal class PayActionHandler(
    private val viewModel: PayViewModel,
) : (PayAction) -> Unit {
    override fun invoke(payAction: PayAction) {
        val scope = viewModel.scope
        SdkLog.logInfo("payAction 执行 $payAction")
        // Only the first payload present is used, in this order: WeChat, Alipay, ABC, then the H5
        // url.
        when (payAction) {
            is PayActionJumpThirdSdk -> {
                val activityHost = viewModel.activityHost
                SdkLog.logInfo("处理跳转到第三方支付sdk")
                if (payAction.wxPayData != null) {
                    SdkLog.logInfo("处理跳转到微信")
                    // Only WeChat and ABC get an install check; Alipay is launched without one.
                    if (!PaymentRouter.isChannelAvailable(activityHost.activity, PayChannel.WeChatPay)) {
                        SdkLog.logInfo("微信 没有安装")
                        scope.launch { PayFailStateCoroutine(viewModel)() }
                    } else {
                        scope.launch { WeChatPayJumpCoroutine(viewModel, payAction)() }
                    }
                } else if (payAction.aliPayData != null) {
                    SdkLog.logInfo("处理跳转到支付宝")
                    scope.launch { AliPayResultCoroutine(viewModel, payAction)() }
                } else if (payAction.abcPayData != null) {
                    SdkLog.logInfo("处理跳转到农行app")
                    if (!PaymentRouter.isChannelAvailable(activityHost.activity, PayChannel.ABCPay)) {
                        SdkLog.logInfo("农行app 没有安装")
                        scope.launch { RetryPayFailCoroutine(viewModel)() }
                    } else {
                        scope.launch { jumpToAbcPay(viewModel, payAction) }
                    }
                } else {
                    val h5Url = payAction.h5Url
                    // A null or empty h5Url makes this action do nothing.
                    if (!h5Url.isNullOrEmpty()) {
                        SdkLog.logInfo("处理跳转到第三方wallet H5")
                        scope.launch { OpenBrowserCoroutine(viewModel, payAction)() }
                    }
                }
            }

            is PayActionSelectPayment -> {
                SdkLog.logInfo("调用手动支付::$payAction")
                viewModel.launchJob { SelectPaymentCoroutine(viewModel, payAction)() }
            }

            is PayActionCloseCashierDesk -> {
                scope.launch { CloseCashierCoroutine(viewModel, payAction)() }
            }

            is PayActionOpenBrowser -> {
                val url = payAction.url
                SdkLog.logInfo("调用打开浏览器::$url")
                // The browser opens directly, without a coroutine.
                viewModel.browserOpener.openUrl(url)
            }
        }
    }
}

// 状态处理
internal class PayEventHandler(
    private val viewModel: PayViewModel,
) : (PayState) -> Unit {
    override fun invoke(payState: PayState) {
        SdkLog.logInfo("PayState 执行 $payState")
        when (payState) {
            is PayStateSuccess -> {
                SdkLog.logInfo("支付成功，收银台 ${if (viewModel.isCashierDisplayed()) "展示" else "未展示"}, 关闭dialog")
                // Success goes to the callback with code 0 straight away, before the success
                // coroutine runs.
                viewModel.callback.onResult(
                    0,
                    StreamAndErrorUtils.getErrorText(0),
                    "",
                )
                viewModel.launchJob { PaySuccessCoroutine(viewModel)() }
            }

            is PayStateFail -> {
                SdkLog.logInfo("exec fail(), payStateFail=$payState")
                viewModel.launchJob {
                    val autoClose = payState.autoCloseCashierDesk
                    SdkLog.logInfo("支付失败，2s后 ${if (autoClose) "关闭收银台" else "刷新收银台"}")
                    // Without auto-close, the handler waits failDelay, reports the error, then
                    // runs the whole payment flow again to refresh the desk.
                    if (!autoClose) {
                        // 1、只失败
                        delay(DelayConfig.failDelay)
                        SdkLog.logInfo("支付失败，刷新收银台")
                        StatisticsReporter.reportError(
                            payState.errorCode,
                            viewModel.requestParam.auth.ssoToken,
                            viewModel.requestParam.paymentSlipId,
                            payState.errorMsg,
                            payState.errorCause,
                        )
                        viewModel.payFlow.runPaymentFlow()
                    } else {
                        // In debug mode, or while a result is still awaited, the desk stays open
                        // and no close is dispatched.
                        if (CheckoutSdk.debugEnabled || viewModel.isWaitingResult) {
                            return@launchJob
                        }
                        delay(DelayConfig.failDelay)
                        viewModel.payFlow.dispatchPayAction(PayActionCloseCashierDesk(CloseType.Finish))
                    }
                }
            }

            is PayStateError -> {
                val errorCode = payState.errorCode
                val errorMsg = payState.errorMsg
                val errorDesc = payState.errorDesc
                val errorCause = payState.errorCause
                SdkLog.logInfo(
                    "exec error(), errorCode=$errorCode" +
                        ", errorMsg=$errorMsg, errorDesc=$errorDesc, errorCause=$errorCause",
                )
                viewModel.launchJob {
                    // The callback runs before the debug or waiting check, so the caller hears of
                    // the error even when the desk stays open.
                    viewModel.callback.onResult(errorCode, errorMsg, errorCause)
                    if (CheckoutSdk.debugEnabled || viewModel.isWaitingResult) {
                        return@launchJob
                    }
                    // 需要 关闭收银台的 错误
                    viewModel.showError(errorCode, errorMsg, errorDesc)
                    viewModel.payFlow.dispatchPayAction(PayActionCloseCashierDesk(CloseType.Finish))
                }
            }
        }
    }
}
