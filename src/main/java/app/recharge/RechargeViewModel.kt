/*
 * Drives the recharge centre. The RechargeFlow's pay states and actions are observed by a
 * PaymentEventHandler, which calls back into this class. onReady requests the recharge terms. A
 * jump to a third-party SDK either fails, waits for the page to resume, or confirms at once.
 * Closing reports a result code through the callback set in onResult, then destroys the lifecycle.
 */
package app.recharge

import androidx.lifecycle.Lifecycle
import checkout.CheckoutPresenter
import event.RefreshEvent as ComposeScreenFunction
import app.checkout.recharge.RechargeRequestExecutor
import app.network2.RequestType
import app.payment4.CheckoutRouter
import app.payment.channel.PayChannel
import app.payment.channel.PaymentRouter
import app.refund.CloseType
import app.ui5.StreamAndErrorUtils
import com.lorrara.checkout.android.client.recharge.RechargeRequestParam
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import com.lorrara.checkout.android.viewmodel.PayActionJumpThirdSdk
import com.lorrara.checkout.android.viewmodel.PayActionWaitForResume
import com.lorrara.checkout.android.viewmodel.PayStateFail
import com.lorrara.checkout.core.android.log.SdkLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 充值中心viewModel
 * */
class RechargeViewModel(
    router: CheckoutRouter,
    val rechargeParam: RechargeRequestParam,
    rechargeRepoExecutor: RechargeRequestExecutor,
) : CheckoutPresenter(
    router = router,
    requestType = RequestType.RECHARGE
) {

    /**
     * Must be set through onResult before handleCloseDesk runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: ComposeScreenFunction

    /**
     * Built with the router's active router at construction and shared by every step below.
     */
    val rechargeHandler = RechargeFlow(rechargeRepoExecutor, rechargeParam, router.activeRouter())

    init {
        // States and actions each get their own handler, both bound to this view model's
        // lifecycle.
        rechargeHandler.payStates.observe(this, PaymentEventHandler.build(this))
        rechargeHandler.payActions.observe(this, PaymentEventHandler.build(this))
    }

    override fun onResult(callback: ComposeScreenFunction) {
        this.callback = callback
    }

    override fun onReady() {
        SdkLog.logInfo("请求拉起充值中心")
        // The state is set to RESUMED before the terms request is queued with launchWhenCreated.
        setLifecycleState(Lifecycle.State.RESUMED)
        launchWhenCreated { RequestRechargeTerms(this@RechargeViewModel)() }
    }

    override fun onClosed() {
        scope.launch { ForceCloseCashierDesk(viewModel = this@RechargeViewModel)() }
    }

    override suspend fun awaitResume() {
        // Confirmation happens only when the latest action is PayActionWaitForResume; any other
        // action makes a resume do nothing.
        val action = rechargeHandler.payActions.value
        if (action is PayActionWaitForResume) {
            SdkLog.logInfo("目前在等待第三方充值完成： $action，此时页面resume了")
            val payId = action.data.payId
            SdkLog.logInfo("跳转到第三方充值，resume了")
            launchWhenCreated { ConfirmRecharge(viewModel = this@RechargeViewModel, links = payId)() }
        }
    }

    /**
     * ByUser reports 30004 and ForceClose reports 30007; any other close type reports nothing but
     * still closes.
     */
    internal suspend fun handleCloseDesk(desk: PayActionCloseCashierDesk) {
        SdkLog.logInfo("处理关闭充值中心的操作：$desk")
        //2.这里按照用户手动点击关闭和业务方强制关闭两种情况，回调不同的结果
        when (desk.closeType) {
            CloseType.ByUser -> callback.render(30004, StreamAndErrorUtils.getErrorText(30004), "")
            CloseType.ForceClose -> callback.render(30007, StreamAndErrorUtils.getErrorText(30007), "")
            else -> {}
        }

        //3.此处，关闭充值中心
        if (hasActiveDialog()) {
            // An open dialog is dismissed and given 300 ms before the lifecycle moves to
            // DESTROYED.
            dismissDialog()
            delay(300)
        }
        setLifecycleState(Lifecycle.State.DESTROYED)
    }

    /**
     * 跳转到第三方充值页面发生的逻辑
     * */
    suspend fun handleJumpThirdSdk(
        resumable: Boolean,
        sdk: PayActionJumpThirdSdk,
        payment: PayChannel,
    ) {
        //1.验证渠道sdk可用性
        val paymentAble = PaymentRouter.channels[payment]?.isAvailable() ?: false
        // An unregistered channel counts as unavailable because the lookup falls back to false.
        if (paymentAble) {
            //2.sdk可用：可等待resume时等待，否则发出失败状态
            if (!resumable) {
                // When the page cannot wait for a resume, the available SDK path ends in failure
                // 30002.
                rechargeHandler.dispatchPayState(
                    PayStateFail(30002, StreamAndErrorUtils.getErrorText(30002), null, false)
                )
            } else {
                // This stored action is what awaitResume later reads to confirm with the SDK's
                // payId.
                rechargeHandler.dispatchPayAction(PayActionWaitForResume(sdk))
            }
        } else { //3.sdk不可用
            // When the SDK is unavailable, confirmation starts at once with its payId instead of
            // waiting for a resume.
            val payId = sdk.payId
            SdkLog.logInfo("跳转到第三方充值，resume了")
            launchWhenCreated { ConfirmRecharge(viewModel = this@RechargeViewModel, links = payId)() }
        }
    }
}
