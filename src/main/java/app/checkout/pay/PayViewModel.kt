package app.checkout.pay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import api.ApiClient
import cashier.BaseCashier
import channel.PaymentChannel
import channel.ThirdPartySdks
import com.lorrara.checkout.android.client.pay.PayRequestParam
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import com.lorrara.checkout.android.viewmodel.PayActionInit
import com.lorrara.checkout.android.viewmodel.PayActionJumpThirdSdk
import com.lorrara.checkout.android.viewmodel.PayActionWaitForResume
import com.lorrara.checkout.android.viewmodel.PayStateFail
import com.lorrara.checkout.core.android.log.SdkLog
import config.CashierType
import app.refund.CloseType
import host.CashierHost
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.PayCallback
import shared.PayErrors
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

    init {
        // The observers stay inactive until show() moves the lifecycle to RESUMED. DESTROYED in
        // handleCloseCashier removes them.
        payFlow.stateLiveData.observe(this, PayEventHandler(this))
        payFlow.actionLiveData.observe(this, PayStateHandler(this))
    }

    /**
     * Returns at once; the close runs later on scope.
     */
    override fun close() {
        scope.launch { ForceCloseCashier(this@PayViewModel) }
    }

    /**
     * Reports first, then tears down. The callback must already be registered. A user close sends
     * 30004, a forced close 30007, and any other type reports nothing.
     */
    internal suspend fun handleCloseCashier(action: PayActionCloseCashierDesk) {
        SdkLog.logInfo("处理关闭收银台的操作：$action")
        when (action.closeType) {
            CloseType.ByUser -> callback.onResult(30004, PayErrors.message(30004), "")
            CloseType.ForceClose -> callback.onResult(30007, PayErrors.message(30007), "")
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

    override fun show() {
        SdkLog.logInfo("请求拉起收银台")
        // Must come before launchWhenCreated, which suspends until the lifecycle reaches CREATED.
        setLifecycleState(Lifecycle.State.RESUMED)
        lifecycleScope.launchWhenCreated { PreLaunchRequestCoroutine(this@PayViewModel) }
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
                payFlow.dispatchState(PayStateFail(30002, PayErrors.message(30002), null, false))
            } else {
                payFlow.dispatchAction(PayActionWaitForResume(action))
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
            payFlow.dispatchAction(PayActionInit)
            val payPreCheckResult = currentPayAction.data.payId
            SdkLog.logInfo("跳转到第三方支付，resume了")
            val resumeWithoutResultWaiter = ConfirmThirdPartyCoroutine(this@PayViewModel)

            SdkLog.logInfo("当支付完成之后，检查微信、支付宝、第三方钱包手动支付状态")
            payFlow.pollPaymentStatus(payPreCheckResult, PayStatusPoller(payFlow, payPreCheckResult, resumeWithoutResultWaiter))
        }
    }

    override fun registerCallback(callback: PayCallback) {
        this.callback = callback
    }
}
