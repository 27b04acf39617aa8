package app.checkout.pay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.core.ApiHolder as ApiClient
import checkout.CheckoutPresenter as BaseCashier
import app.payment.channel.PayChannel as PaymentChannel
import app.payment.channel.PaymentRouter as ThirdPartySdks
import com.lorrara.checkout.android.client.pay.PayRequestParam
import app.checkout.pay.PaymentFlow as PayFlow
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import com.lorrara.checkout.android.viewmodel.PayActionInit
import com.lorrara.checkout.android.viewmodel.PayActionJumpThirdSdk
import com.lorrara.checkout.android.viewmodel.PayActionWaitForResume
import com.lorrara.checkout.android.viewmodel.PayStateFail
import com.lorrara.checkout.core.android.log.SdkLog
import app.network2.RequestType as CashierType
import app.refund.CloseType
import app.payment4.CheckoutRouter as CashierHost
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import event.RefreshEvent as PayCallback
import app.ui5.StreamAndErrorUtils
import state.CashierState

/**
 * Acts as its own LifecycleOwner. LiveData observers registered in init only receive values while
 * its lifecycle is at least STARTED.
 */
class PayViewModel(
    val hostContext: CashierHost,
    apiHolder: ApiClient,
    val requestParam: PayRequestParam
) : BaseCashier(hostContext, CashierType.PAY) {
    internal lateinit var callback: PayCallback
    val payFlow: PayFlow = PayFlow(apiHolder, requestParam, hostContext.context())
    internal var isWaitingResult: Boolean = false
    val activityHost: CashierHost get() = hostContext

    init {
        // The observers stay inactive until show() moves the lifecycle to RESUMED. DESTROYED in
        // handleCloseCashier removes them.
        payFlow.stateLiveData.observe(this, LiveDataObserverAdapter(PayEventHandler(this)))
        payFlow.actionLiveData.observe(this, LiveDataObserverAdapter(PayActionHandler(this)))
    }

    /**
     * Returns at once; the close runs later on scope.
     */
    override fun onClosed() {
        scope.launch { forceCloseCashier(this@PayViewModel) }
    }

    /**
     * Reports first, then tears down. The callback must already be registered. A user close sends
     * 30004, a forced close 30007, and any other type reports nothing.
     */
    internal suspend fun handleCloseCashier(action: PayActionCloseCashierDesk) {
        SdkLog.logInfo("处理关闭收银台的操作：$action")
        when (action.closeType) {
            CloseType.ByUser -> callback.onResult(30004, StreamAndErrorUtils.getErrorText(30004), "")
            CloseType.ForceClose -> callback.onResult(30007, StreamAndErrorUtils.getErrorText(30007), "")
            else -> {}
        }
        if (hasActiveDialog()) {
            dismissDialog()
            // 等待弹窗关闭成功
            delay(300)
        }
        // Reached only after the dialog wait. Moving to DESTROYED last drops the observers and
        // cancels lifecycleScope work.
        CashierState.isShowing = false
        isWaitingResult = false
        setLifecycleState(Lifecycle.State.DESTROYED)
    }

    override fun onReady() {
        SdkLog.logInfo("请求拉起收银台")
        // Must come before launchWhenCreated, which suspends until the lifecycle reaches CREATED.
        setLifecycleState(Lifecycle.State.RESUMED)
        lifecycleScope.launchWhenCreated { PreLaunchRequestCoroutine(this@PayViewModel)() }
    }

    /**
     * If no SDK is registered for the channel, or it is unavailable, the status is polled at once.
     * With an SDK, a missing app fails with 30002; otherwise the flow waits for the page to
     * resume.
     */
    internal suspend fun handleJumpThirdSdk(isAppInstalled: Boolean, action: PayActionJumpThirdSdk, channelType: PaymentChannel) {
        val thirdPaymentSdk = ThirdPartySdks.channels[channelType]
        val isThirdSdkAvailable = thirdPaymentSdk?.isAvailable() ?: false
        if (isThirdSdkAvailable) {
            if (!isAppInstalled) {
                payFlow.dispatchPayState(PayStateFail(30002, StreamAndErrorUtils.getErrorText(30002), null, false))
            } else {
                payFlow.dispatchPayAction(PayActionWaitForResume(action))
            }
        } else {
            val payPreCheckResult = action.payId
            SdkLog.logInfo("跳转到第三方支付，resume了")
            val resumeWithoutResultWaiter = ConfirmThirdPartyCoroutine(this@PayViewModel)

            SdkLog.logInfo("当支付完成之后，检查微信、支付宝、第三方钱包手动支付状态")
            payFlow.pollPaymentStatus(payPreCheckResult, PayStatusPoller(payFlow, payPreCheckResult, resumeWithoutResultWaiter))
        }
    }

    override suspend fun awaitResume() {
        val currentPayAction = payFlow.actionLiveData.value
        if (currentPayAction is PayActionWaitForResume) {
            SdkLog.logInfo("目前在等待第三方支付完成： $currentPayAction，此时页面resume了")
            // Reset to Init before polling, so a later resume no longer matches and cannot start a
            // second poll.
            payFlow.dispatchPayAction(PayActionInit)
            val payPreCheckResult = currentPayAction.data.payId
            SdkLog.logInfo("跳转到第三方支付，resume了")
            val resumeWithoutResultWaiter = ConfirmThirdPartyCoroutine(this@PayViewModel)

            SdkLog.logInfo("当支付完成之后，检查微信、支付宝、第三方钱包手动支付状态")
            payFlow.pollPaymentStatus(payPreCheckResult, PayStatusPoller(payFlow, payPreCheckResult, resumeWithoutResultWaiter))
        }
    }

    override fun onResult(callback: PayCallback) {
        this.callback = callback
    }
}
