package app.refund2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import event.RefreshEvent as ComposeScreenFunction
import app.network2.RequestType
import app.payment2.CheckoutApi as PaymentRepository
import app.payment4.CheckoutRouter
import checkout.CheckoutPresenter
import app.refund.CloseType
import app.ui5.StreamAndErrorUtils
import com.lorrara.checkout.android.client.refund.RefundRequestParam
import com.lorrara.checkout.android.model.refund.shouldRefundDirectly
import com.lorrara.checkout.android.viewmodel.LaunchRefundAction
import com.lorrara.checkout.android.viewmodel.LaunchRefundInfoAction
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import com.lorrara.checkout.core.android.log.SdkLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RefundViewModel(
    router: CheckoutRouter, param: RefundRequestParam, repository: PaymentRepository,
) : CheckoutPresenter(router, RequestType.REFUND) {

    val router3 = router
    val refundProcess = RefundFlow(repository, param, router.component())

    // 初始化监听
    init {
        // Both LiveData use the same observer type, which branches on the value's type. Observing
        // with this as owner ties delivery to the lifecycle states set below.
        refundProcess.payStateLiveData.observe(this, Observer(RefundStateObserver(this)))
        refundProcess.payActionLiveData.observe(this, Observer(RefundStateObserver(this)))
    }

    /**
     * Set by onResult. A state or close that reaches the observer before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: ComposeScreenFunction

    override fun onResult(callback: ComposeScreenFunction) {
        this.callback = callback
    }

    override fun onClosed() {
        scope.launch {
            SdkLog.logInfo("请求强制收起 退款")
            refundProcess.dispatchPayAction(PayActionCloseCashierDesk(CloseType.ForceClose))
        }
    }

    override suspend fun awaitResume() {
    }

    override fun onReady() {
        SdkLog.logInfo("请求拉起退款中心")
        // RESUMED is set first so the observers are active when the actions below are dispatched.
        setLifecycleState(Lifecycle.State.RESUMED)
        lifecycleScope.launchWhenCreated {
            SdkLog.logInfo("处理退款中心拉起之前的请求")
            val refundInfo = refundProcess.preLaunchRefund()
            SdkLog.logInfo("处理退款中心拉起之前的请求结果为：$refundInfo")
            // A null refund info dispatches nothing.
            refundInfo?.let { info ->
                router.component().refundInfoLiveData.value = info
                // Direct refunds skip the info screen and go straight to the balance dialog.
                if (info.shouldRefundDirectly()) {
                    val balanceDetail = info.balanceDetails.first()
                    val refundDirectlyAction = LaunchRefundAction(balanceDetail)
                    refundProcess.dispatchPayAction(refundDirectlyAction)
                } else {
                    val launchFragmentAction = LaunchRefundInfoAction(info)
                    refundProcess.dispatchPayAction(launchFragmentAction)
                }
            }
        }
    }

    suspend fun handleCloseDesk(action: PayActionCloseCashierDesk) {
        SdkLog.logInfo("处理关闭退款中心的操作：$action")
        // Only ForceClose (30007) and ByUser (30004) report a result here. Other close types
        // follow a result that was already reported.
        when (action.closeType) {
            CloseType.ForceClose -> {
                callback.onComplete(
                    30007, StreamAndErrorUtils.getErrorText(
                        30007
                    ), ""
                )
            }
            CloseType.ByUser -> {
                callback.onComplete(
                    30004, StreamAndErrorUtils.getErrorText(
                        30004
                    ), ""
                )
            }
            else -> {}
        }
        // An open dialog is dismissed and given 300 ms before the lifecycle ends.
        if (hasActiveDialog()) {
            dismissDialog()
            delay(300L)
        }
        // DESTROYED is set last, and LiveData then drops the observers registered in init.
        setLifecycleState(Lifecycle.State.DESTROYED)
    }
}
