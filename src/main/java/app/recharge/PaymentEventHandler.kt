/*
 * Routes the recharge view model's observed events, where one Observer creates a fresh handler per
 * event, kind 0 for a PayAction and 1 for anything else. Actions choose a payment path (WeChat,
 * Alipay data, wallet H5, ABC bank app), a recharge step, a browser or a web dialog. States report
 * success, refresh after a failure, finish with an error, or reload recharge info. Work runs as
 * coroutines in the view model's scope or through launchWhenCreated. Several paths loop back into
 * this handler by dispatching further actions or states through rechargeHandler.
 */
package app.recharge

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.lorrara.checkout.android.viewmodel.AgreeTermsAction
import com.lorrara.checkout.android.viewmodel.OpenWebAction
import com.lorrara.checkout.android.viewmodel.PayAction
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import com.lorrara.checkout.android.viewmodel.PayActionJumpThirdSdk
import com.lorrara.checkout.android.viewmodel.PayActionOpenBrowser
import com.lorrara.checkout.android.viewmodel.PayState
import com.lorrara.checkout.android.viewmodel.PayStateError
import com.lorrara.checkout.android.viewmodel.PayStateFail
import com.lorrara.checkout.android.viewmodel.PayStateSuccess
import com.lorrara.checkout.android.viewmodel.RechargeAction
import com.lorrara.checkout.android.viewmodel.RechargeAmountAction
import com.lorrara.checkout.android.viewmodel.RechargeTermsAgreedState
import com.lorrara.checkout.android.viewmodel.RechargeTimeoutState
import com.lorrara.checkout.core.android.log.SdkLog
import app.network2.DelayConfig
import app.payment.channel.PayChannel
import app.payment.channel.PaymentRouter
import app.statistics.StatisticsReporter
import app.ui5.StreamAndErrorUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import web.WebFragment

/**
 * Consumes pay actions (kind 0) and pay states (any other kind) for the recharge view model.
 */
class PaymentEventHandler(
    private val kind: Int,
    private val viewModel: RechargeViewModel
) : Function1<Any?, Unit> {

    /**
     * kind 0: handles a PayAction; otherwise handles a PayState.
     */
    override fun invoke(event: Any?): Unit = when (kind) { 0 -> {
        // Kind 0 is only chosen by build() for PayAction instances, so this cast matches what the
        // observer delivers.
        val pay = event as PayAction
        SdkLog.logInfo("payAction 执行 $pay")

        // The payment data is checked in a fixed order: WeChat data wins over Alipay data, then a
        // non-empty h5Url, then ABC data; if none is set, the action is only logged.
        if (pay is PayActionJumpThirdSdk) {
            SdkLog.logInfo("处理跳转到第三方充值sdk")
            if (pay.wxPayData != null) {
                SdkLog.logInfo("处理跳转到微信")
                // The WeChat availability check runs before any coroutine is launched, so a
                // missing app never reaches JumpWeChatPay.
                val installed = PaymentRouter.isChannelAvailable(viewModel.router.activity, PayChannel.WeChatPay)

                if (!installed) {
                    SdkLog.logInfo("微信 没有安装")
                    viewModel.scope.launch {
                        var errorCode = 30003
                        var err = StreamAndErrorUtils.getErrorText(30003)
                        // A missing app becomes a PayStateFail with error code 30003; that state
                        // returns to this handler as kind 1 and goes through the delayed failure
                        // refresh below.
                        val state = PayStateFail(errorCode, err, null, false, null)
                        viewModel.rechargeHandler.dispatchPayState(state)
                    }
                } else {
                    viewModel.scope.launch { JumpWeChatPay(viewModel, pay)() }
                }
            } else if (pay.aliPayData != null) {
                SdkLog.logInfo("处理跳转到充值宝")
                @Suppress("UNCHECKED_CAST")
                viewModel.scope.launch(block = PayJumpThirdSdkAction(viewModel, pay, null) as suspend CoroutineScope.() -> Unit)
            } else {
                val h5Url = pay.h5Url
                // An empty h5Url counts as absent, so the check falls through to the ABC bank
                // data.
                if (h5Url != null && h5Url.length > 0) {
                    SdkLog.logInfo("处理跳转到钱包H5")
                    viewModel.scope.launch {
                        val dispatcher = viewModel.rechargeHandler
                        val browserAction = PayActionOpenBrowser(pay.h5Url)
                        // The open-browser action is dispatched first and comes back here as kind
                        // 0 to open the URL. JumpWalletH5 then runs in its own coroutine, so this
                        // block does not wait for it.
                        dispatcher.dispatchPayAction(browserAction)
                        viewModel.scope.launch { JumpWalletH5(viewModel, pay)() }
                    }
                } else if (pay.abcPayData != null) {
                    SdkLog.logInfo("处理跳转到农行")
                    val abcInstalled = PaymentRouter.isChannelAvailable(viewModel.router.activity, PayChannel.ABCPay)

                    if (!abcInstalled) {
                        SdkLog.logInfo("农行app 没有安装")
                        viewModel.scope.launch {
                            var errorCode = 30003
                            var err = StreamAndErrorUtils.getErrorText(30003)
                            val state = PayStateFail(errorCode, err, null, false, null)
                            viewModel.rechargeHandler.dispatchPayState(state)
                        }
                    } else {
                        viewModel.scope.launch {
                            SdkLog.logInfo("处理跳转到 农行app")
                            val abcPayData = pay.abcPayData!!
                            val activity = viewModel.router.activity
                            val abcPay = PayChannel.ABCPay
                            val result = PaymentRouter.pay(activity, abcPay, abcPayData)
                            SdkLog.logInfo("农行的支付结果::$result")

                            // The pay result is handed to handleJumpThirdSdk on the main
                            // dispatcher, whatever dispatcher the scope uses.
                            withContext(Dispatchers.Main) {
                                viewModel.handleJumpThirdSdk(result, pay, PayChannel.ABCPay)
                            }
                        }
                    }
                }
            }
        } else if (pay is RechargeAmountAction) {
            SdkLog.logInfo("调用手动充值::$pay")
            // Recharge steps go through launchWhenCreated, while the third-party jumps and close
            // requests above use scope.launch directly.
            viewModel.launchWhenCreated { RechargeAmountSubmit(viewModel, pay)() }
        } else if (pay is PayActionCloseCashierDesk) {
            viewModel.scope.launch { CloseCashierDesk(viewModel, pay)() }
        } else if (pay is PayActionOpenBrowser) {
            val url = pay.url
            SdkLog.logInfo("调用打开浏览器::$url")
            // Opening the browser happens synchronously on the observer's call, not in a
            // coroutine.
            viewModel.webRouter.openBrowser(url)
        } else if (pay is AgreeTermsAction) {
            val termsIds = pay.termsIds
            viewModel.launchWhenCreated { AgreeRechargeTerms(viewModel, termsIds)() }
        } else if (pay is RechargeAction) {
            viewModel.launchWhenCreated { ShowRechargePage(viewModel)() }
        } else if (pay is OpenWebAction) {
            val title = pay.title
            val url = pay.url
            // The title and URL become the WebFragment's argument bundle, and the fragment is
            // shown under the tag "web" in the web router's activity.
            val pairs = kotlin.arrayOf<kotlin.Pair<String, String>>(
                kotlin.Pair("title", title),
                kotlin.Pair("url", url)
            )
            val fragment = WebFragment()
            fragment.setArguments(bundleOf(*pairs))
            fragment.show(viewModel.webRouter.activity.supportFragmentManager, "web")
        }

        Unit
    }
    else -> {
        val state = event as PayState
        SdkLog.logInfo("PayState 执行 $state")

        if (state is PayStateSuccess) {
            // The dialog flag only changes the log text; the callback and finish run either way.
            val active = viewModel.hasActiveDialog()

            SdkLog.logInfo("充值成功，充值中心${if (active) "展示" else "未展示"}, 关闭dialog")
            var code = 0
            // Success reports code 0 with its error text and an empty string before WaitThenFinish
            // is launched.
            viewModel.callback.onResult(code, StreamAndErrorUtils.getErrorText(code), "")
            viewModel.launchWhenCreated { WaitThenFinish(viewModel)() }
        } else if (state is PayStateFail) {
            val errorCode = state.errorCode
            val errorMsg = state.errorMsg
            val errorCause = state.errorCause
            // The failure fields are read before launching, and the block waits
            // DelayConfig.DEFAULT, reports the error with the SSO token and account id, then
            // restarts recharge.
            viewModel.launchWhenCreated {
                val param = viewModel.rechargeParam

                SdkLog.logInfo("充值失败，2s后 刷新充值中心")
                val DEFAULT = DelayConfig.DEFAULT
                delay(DEFAULT)
                val ssoToken = param.auth.ssoToken
                val userId = param.accountId
                StatisticsReporter.reportRefundError(errorCode, ssoToken, userId, errorMsg, errorCause)

                // Restarting recharge reloads the cashier desk after the failure has been
                // reported.
                viewModel.rechargeHandler.startRecharge()
            }
        } else if (state is PayStateError) {
            val errorCode = state.errorCode
            val errorMsg = state.errorMsg
            var errorCause = state.errorCause
            val errorDesc = state.errorDesc
            // Unlike a PayStateFail, a PayStateError does not restart recharge; its code, message,
            // cause and description all go to FinishRechargeWithCallback.
            viewModel.launchWhenCreated { FinishRechargeWithCallback(viewModel, errorCode, errorMsg, errorCause, errorDesc)() }
        } else if (state is RechargeTimeoutState) {
            viewModel.launchWhenCreated { RechargeTimeoutRefresh(viewModel)() }
        } else if (state is RechargeTermsAgreedState) {
            viewModel.launchWhenCreated { RechargeInfoLoader(viewModel)() }
        }
    
        // State types not matched above are only logged.
        Unit
    }
 }

    /**
     * Each event gets a new handler instance, so PaymentEventHandler keeps no state between events
     * beyond the view model.
     */
    companion object {
        /** One observer for the pay states and pay actions: an action goes to kind 0, a state to kind 1. */
        fun build(viewModel: RechargeViewModel): Observer<Any?> =
            Observer { PaymentEventHandler(if (it is PayAction) 0 else 1, viewModel).invoke(it) }
    }
}
