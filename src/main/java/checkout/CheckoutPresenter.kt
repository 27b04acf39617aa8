/*
 * Acts as a LifecycleOwner for one checkout screen that shows, tracks and dismisses the pay,
 * recharge or refund dialog picked by requestType, keeping every dialog reference on the router.
 * Its own LifecycleRegistry, moved only through setLifecycleState, gates work started with
 * launchWhenCreated. scope combines that lifecycle's scope with an exception logger and a child
 * job; when the job ends, pending lifecycle work is cancelled and the recharge cancel callback
 * fires. Each time the host activity resumes while the presenter is itself at least RESUMED, the
 * subclass's awaitResume runs, and the confirm and error prompts suspend until a fragment result
 * comes back under the "confirm" key.
 */
package checkout

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStateAtLeast
import biz.BizType
import androidx.core.os.bundleOf
import com.lorrara.checkout.android.model.recharge.Terms
import ui.compose.CashierDeskContent
import ui.compose.TermsDialog
import com.lorrara.checkout.android.R
import com.lorrara.checkout.android.model.refund.RefundInfo
import com.lorrara.checkout.android.model.refund.shouldRefundDirectly
import com.lorrara.checkout.core.android.log.SdkLog
import ui.compose.CellDialogFragment as ConfirmDialog
import ui.compose.CashierCloseDialog as RechargeDialog
import ui.compose.CashierDialogFragment as RefundDialog
import event.RefreshEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.payment4.CheckoutRouter
import app.payment4.ConfirmDialogCoroutine
import navigation.ErrorCoroutine
import app.network2.RequestType
import app.checkout.sdk.CheckoutSdk
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class CheckoutPresenter(val router: CheckoutRouter, val requestType: RequestType) : LifecycleOwner {

    var bizType: BizType? = null
    /**
     * Built with router as its provider, so the registry starts in INITIALIZED and nothing in this
     * class advances it except setLifecycleState.
     */
    private val lifecycleRegistry = LifecycleRegistry(router)
    @JvmField val scope: CoroutineScope

    init {
        // Only Exception instances are logged; any other uncaught Throwable reaching this handler
        // is dropped without a log entry.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            if (exception is Exception) {
                SdkLog.logE(exception, "协程错误")
            }
        }
        // Child of the presenter lifecycle's scope, so it ends when that lifecycle is destroyed
        val job = Job(lifecycleRegistry.coroutineScope.coroutineContext[Job])
        // Runs whether the job completes or is cancelled, including when the parent lifecycle
        // scope is cancelled on DESTROYED. The flag passed is true only for PAY requests.
        job.invokeOnCompletion {
            lifecycleScope.coroutineContext.cancelChildren()

            bizType?.callbackRechargeCancelEvent(requestType == RequestType.PAY)
        }
        // The job overrides the parent's Job in this context, so coroutines launched on scope are
        // children of the job rather than directly of the lifecycle scope.
        scope = CoroutineScope(lifecycleRegistry.coroutineScope.coroutineContext + coroutineExceptionHandler + job)

        scope.launch {
            // repeatOnLifecycle restarts this block on every activity resume and cancels it when
            // the activity drops below RESUMED, so awaitResume is cancelled on pause. The
            // presenter's state is checked once per activity resume, so a presenter that reaches
            // RESUMED later waits for the next activity resume.
            router.activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                SdkLog.e("依赖Activity的状态为${router.activity.lifecycle.currentState}。收银台页面的状态：${lifecycleRegistry.currentState}")
                if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    awaitResume()
                }
            }
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    val host: CheckoutRouter get() = router

    // The router under the names the pay and recharge handlers open a browser through.
    val webRouter: CheckoutRouter get() = router

    val browserOpener: CheckoutRouter get() = router

    /**
     * Also drives launchWhenCreated. Setting DESTROYED cancels the lifecycle scope, which ends
     * scope's job and triggers its completion handler.
     */
    fun setLifecycleState(value: Lifecycle.State) {
        lifecycleRegistry.currentState = value
    }

    /**
     * whenStateAtLeast keeps the block suspended while the registry is below CREATED. The returned
     * Job belongs to scope, so cancelling scope cancels it too.
     */
    fun launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job = scope.launch {
        lifecycleRegistry.whenStateAtLeast(Lifecycle.State.CREATED, block)
    }

    // The names the pay presenter's handlers use for launchWhenCreated, hasActiveDialog and
    // showErrorAndAwait.
    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job = launchWhenCreated(block)

    fun isCashierDisplayed() = hasActiveDialog()

    suspend fun showError(errorCode: Int, title: String, content: String) = showErrorAndAwait(errorCode, title, content)

    abstract fun onReady()
    abstract fun onResult(result: RefreshEvent)

    abstract fun onClosed()

    abstract suspend fun awaitResume()

    /**
     * For RECHARGE, the terms dialog stored in rechargeDialog also counts as active, not only the
     * recharge center fragment.
     */
    fun hasActiveDialog() = when (requestType) {
        RequestType.PAY -> router.payDialog != null
        RequestType.RECHARGE -> {
            router.rechargeFragment != null || router.rechargeDialog != null
        }
        RequestType.REFUND -> {
            router.refundFragment != null || router.refundDialog != null
        }
    }

    /**
     * Each branch shows the dialog before storing it on the router, so hasActiveDialog turns true
     * right after this call.
     */
    fun showDialog() {
        val activity = router.activity
        when (requestType) {
            RequestType.PAY -> router.payDialog =
                    ConfirmDialog()
                            .also { it.show(activity.supportFragmentManager, "dialog") }

            RequestType.RECHARGE -> {
                val dialog = RechargeDialog()
                dialog.show(activity.supportFragmentManager, "recharge")
                router.rechargeFragment = dialog
            }
            RequestType.REFUND -> {
                val dialog = RefundDialog()
                // The refund sheet animates in unless the current refund info says to refund
                // directly. A null refund info is passed as the receiver as it stands.
                dialog.animated = !(router.viewModel.refundInfo.value as RefundInfo?).shouldRefundDirectly()
                dialog.show(activity.supportFragmentManager, "refund")
                router.refundFragment = dialog
            }
        }
    }

    // The recharge navigation the recharge steps call on router2: the terms to agree to first, then
    // the recharge center.
    val router2: CheckoutPresenter get() = this

    /**
     * Storing the terms dialog in rechargeDialog makes it count for hasActiveDialog and lets
     * dismissDialog close it.
     */
    fun navigateToTermsForPay(terms: ArrayList<Terms>) {
        val dialog = TermsDialog()
        dialog.arguments = bundleOf("param_terms_list" to terms)
        dialog.show(router.activity.supportFragmentManager, "terms")
        router.rechargeDialog = dialog
    }

    fun navigateToRechargeCenter() = showDialog()

    fun dismissDialog() {
        val activity = router.activity

        // The pending SDK request is cleared for every request type, before any dialog is closed.
        CheckoutSdk.pendingRequest = null

        when (requestType) {
            RequestType.PAY -> {
                router.payDialog?.dismiss()
                router.payDialog = null
            }
            RequestType.RECHARGE -> {
                router.rechargeDialog?.dismiss()
                router.rechargeDialog = null

                // The fragment is removed through a transaction with a slide-out exit animation
                // rather than dismissed. commit only schedules the removal, but the reference is
                // cleared right away.
                router.rechargeFragment?.also {
                    activity.supportFragmentManager.beginTransaction().run {
                        setCustomAnimations(
                                R.anim.transparent,
                                R.anim.checkout_slide_out,
                                0,
                                0
                        )
                        remove(it)
                        commit()
                    }
                }
                router.rechargeFragment = null
            }
            RequestType.REFUND -> {
                router.refundDialog?.dismiss()
                router.refundDialog = null

                router.refundFragment?.also {
                    activity.supportFragmentManager.beginTransaction().run {
                        setCustomAnimations(
                                R.anim.transparent,
                                R.anim.checkout_slide_out,
                                0,
                                0
                        )
                        remove(it)
                        commit()
                    }
                }
                router.refundFragment = null
            }
        }
    }

    /**
     * The listener uses this presenter as its lifecycle owner, so the result is delivered only
     * while the presenter is at least STARTED. The dialog itself is launched only once the
     * activity is resumed. Registering under "confirm" replaces any listener set earlier for that
     * key, including one from showErrorAndAwait.
     */
    suspend fun showConfirmAndAwait(message: String): Bundle {
        val activity = router.activity
        val result = suspendCoroutine<Bundle> { continuation ->
            activity.supportFragmentManager.setFragmentResultListener("confirm", this) { _, bundle ->
                continuation.resume(bundle)
            }
            SdkLog.e("show confirm require resume")
            @Suppress("UNCHECKED_CAST")
            activity.lifecycleScope.launchWhenResumed(ConfirmDialogCoroutine(router, message, null) as suspend CoroutineScope.() -> Unit)
        }
        return result
    }

    suspend fun showErrorAndAwait(errorCode: Int, title: String, content: String): Boolean {
        val activity = router.activity
        // Returns true at once, without showing anything, when the router already records an error
        // as shown.
        if (router.errorShown) return true
        val result = suspendCoroutine<Boolean> { continuation ->
            activity.supportFragmentManager.setFragmentResultListener("confirm", this) { _, bundle ->
                continuation.resume(bundle["confirmResult"] as Boolean)
            }
            SdkLog.e("show error require resume")
            activity.lifecycleScope.launchWhenResumed(ErrorCoroutine(errorCode, title, content, router))
        }
        return result
    }

}
