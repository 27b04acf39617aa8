/*
 * Each flow builds a request parameter and a view model, wraps them in a TypedWorker kept in that
 * flow's field, and then starts the view model. onCheckoutResult uses the request type to find the
 * stored worker and close its primary. Every request gets timeoutSeconds, which stays 30 until
 * showCheckoutDialog copies the client config value, so that call should come first.
 * startAuthentication shows an account picker and turns each chosen account into a recharge
 * through startPayment.
 */
package com.lorrara.checkout.android.client

import app.refund.AccountsViewModel as BalanceAccountsViewModel
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.lorrara.checkout.android.client.pay.PayRequestParam
import com.lorrara.checkout.android.client.recharge.RechargeRequestParam
import com.lorrara.checkout.android.client.refund.RefundRequestParam
import com.lorrara.checkout.android.viewmodel.PayActionInit
import com.lorrara.checkout.android.viewmodel.PayStateInit
import com.lorrara.checkout.sdk.RequestAuthentication
import dialog.BalanceAccountDialog
import java.io.File
import app.checkout.config.ClientConfig
import app.checkout.pay.PayViewModel
import checkout.AuthErrorCallback
import presenter.CheckoutSdkCallback
import app.recharge.RechargeViewModel
import app.refund2.RefundViewModel
import app.network2.RequestType
import app.payment4.CheckoutRouter
import app.checkout.sdk.CheckoutCallbacks
import app.checkout.sdk.CheckoutSdk
import statistics.StatisticsRepository

class ClientCheckoutSdkImpl : CheckoutCallbacks {

    /**
     * Each field keeps only the latest worker of its flow. Starting the flow again replaces the
     * reference, so onCheckoutResult then reaches only the newest worker.
     */
    private var payJob: TypedWorker? = null

    private var rechargeJob: TypedWorker? = null

    private var refundJob: TypedWorker? = null

    private var timeoutSeconds: Int = 30

    /**
     * This method runs the recharge flow. It resets the router's recharge state, builds a
     * RechargeViewModel and keeps its worker as rechargeJob.
     */
    override fun startPayment(

        router: CheckoutRouter,

        accountId: String,

        auth: RequestAuthentication,

        language: String,

        success: (Int, String) -> Unit,

        fail: (Int, String) -> Unit,

        close: ((Int, String) -> Unit)?

    ) {

        if (router is CheckoutRouter) {

            // Clearing state, action and result first keeps a previous recharge's outcome from
            // showing for this one.
            router.viewModel.rechargeState.value = PayStateInit

            router.viewModel.rechargeAction.value = PayActionInit

            router.viewModel.rechargeResult.value = null

        }

        val param = RechargeRequestParam(accountId, auth, language, CheckoutSdk.variant, timeoutSeconds)

        val rechargeVm = RechargeViewModel(router, param, CheckoutSdk.remoteRechargeRepository)

        // Each entry point passes one constant of its own to both the auth error callback and the
        // SDK callback.
        rechargeJob = TypedWorker(

            rechargeVm,

            success,

            fail,

            close,

            AuthErrorCallback(auth, accountId, 3),

            CheckoutSdkCallback(this, 3)

        )

        // onReady is called only after rechargeJob is assigned, so the worker is reachable from
        // onCheckoutResult while the flow runs.
        rechargeVm.onReady()

    }

    /**
     * This method runs the refund flow. It also clears refundInfo before building a
     * RefundViewModel.
     */
    override fun startPaymentVerification(

        router: CheckoutRouter,

        accountId: String,

        auth: RequestAuthentication,

        language: String,

        success: (Int, String) -> Unit,

        fail: (Int, String) -> Unit,

        close: ((Int, String) -> Unit)?

    ) {

        if (router is CheckoutRouter) {

            router.viewModel.refundState.value = PayStateInit

            router.viewModel.refundAction.value = PayActionInit

            router.viewModel.refundResult.value = null

            router.viewModel.refundInfo.value = null

        }

        val param = RefundRequestParam(accountId, auth, language, CheckoutSdk.variant, timeoutSeconds)

        val refundVm = RefundViewModel(router, param, CheckoutSdk.remoteRefundRepository)

        refundJob = TypedWorker(

            refundVm,

            success,

            fail,

            close,

            AuthErrorCallback(auth, accountId, 2),

            CheckoutSdkCallback(this, 2)

        )

        refundVm.onReady()

    }

    override fun startPaymentWithPin(

        router: CheckoutRouter,

        paymentSlipId: String,

        auth: RequestAuthentication,

        language: String,

        returnURL: String,

        success: (Int, String) -> Unit,

        fail: (Int, String) -> Unit,

        close: ((Int, String) -> Unit)?

    ) {

        // Only payState and payAction are reset here. The pay flow also carries a returnURL.
        router.viewModel.payState.value = PayStateInit

        router.viewModel.payAction.value = PayActionInit

        val param = PayRequestParam(

            paymentSlipId = paymentSlipId,

            auth = auth,

            language = language,

            themeName = CheckoutSdk.variant,

            workflowTimeout = timeoutSeconds,

            returnURL = returnURL

        )

        val payVm = PayViewModel(router, CheckoutSdk.remotePayRepository, param)

        payJob = TypedWorker(

            payVm,

            success,

            fail,

            close,

            AuthErrorCallback(auth, paymentSlipId, 1),

            CheckoutSdkCallback(this, 1)

        )

        payVm.onReady()

    }

    /**

     * 快速进行支付

     */

    override fun startQuickPay(

        router: CheckoutRouter,

        specificPriceId: String,

        auth: RequestAuthentication,

        language: String,

        close: ((Int, String) -> Unit)?

    ) {

        router.viewModel.payState.value = PayStateInit

        router.viewModel.payAction.value = PayActionInit

        val param = PayRequestParam(

            paymentSlipId = specificPriceId,

            auth = auth,

            language = language,

            themeName = CheckoutSdk.variant,

            workflowTimeout = timeoutSeconds,

            returnURL = ""

        )

        val payVm = PayViewModel(router, CheckoutSdk.remotePayRepository, param)

        // No success or fail callback is given, so close is the only way a result reaches the
        // caller.
        payJob = TypedWorker(

            payVm,

            null,

            null,

            close,

            AuthErrorCallback(auth, specificPriceId, 0),

            CheckoutSdkCallback(this, 0)

        )

        // Instead of calling onReady, this flow marks the view model as waiting, sets it to
        // RESUMED and launches the quick pay directly.
        payVm.isWaitingResult = true

        payVm.setLifecycleState(Lifecycle.State.RESUMED)

        payVm.launchQuickPay()

    }

    /**
     * If the matching flow never started, the ?. calls make this do nothing.
     */
    override fun onCheckoutResult(closeType: RequestType) {

        when (closeType) {

            RequestType.PAY -> payJob?.primary?.onClosed()

            RequestType.RECHARGE -> rechargeJob?.primary?.onClosed()

            RequestType.REFUND -> refundJob?.primary?.onClosed()

        }

    }

    /**
     * No dialog is shown here. The method only stores the workflow timeout for later requests and
     * points logging at a logs folder in the app's files directory.
     */
    override fun showCheckoutDialog(context: Context, clientConfig: ClientConfig) {

        timeoutSeconds = clientConfig.workflowTimeout

        // 初始化日志系统

        StatisticsRepository.initLogDir(File(context.filesDir, "logs"))

    }

    override fun startAuthentication(

        router: CheckoutRouter,

        cafeteriaId: String,

        auth: RequestAuthentication,

        language: String,

        close: () -> Unit

    ) {

        val owner = router.activity

        // This cast throws ClassCastException if the router's activity is not a ComponentActivity.
        owner as ComponentActivity

        // The view model comes from the activity's ViewModelStore, so repeated calls in the same
        // activity share one instance and its selectedAccountId.
        val viewModel = ViewModelProvider(

            owner.viewModelStore,

            owner.defaultViewModelProviderFactory,

            owner.defaultViewModelCreationExtras

        )[BalanceAccountsViewModel::class]

        viewModel.auth = auth

        viewModel.language = language

        // Account whose recharge is running, so the same selection does not start it twice
        var rechargingAccountId: String? = null

        // Null and the account already recharging are ignored. For example, selecting "A" twice
        // starts one recharge, and once finish clears the guard, "A" can start again.
        val startRecharge: (String?) -> Unit = { accountId ->

            if (accountId != null && accountId != rechargingAccountId) {

                rechargingAccountId = accountId

                // finish serves as both success and fail, so either outcome releases the guard.
                // The null it posts back to the observer is ignored.
                val finish: (Int, String) -> Unit = { _, _ ->

                    rechargingAccountId = null

                    viewModel.selectedAccountId.value = null

                }

                startPayment(router, accountId, auth, language, finish, finish, null)

            }

        }

        // Dropping earlier observers keeps repeated calls from stacking observers that would each
        // start a recharge.
        viewModel.selectedAccountId.removeObservers(owner)

        viewModel.selectedAccountId.observe(owner) { startRecharge(it) }

        // A null result clears the selection and calls close. An account id goes through the same
        // guard as the observer.
        val onDialogResult: (String?) -> Unit = { accountId ->

            if (accountId == null) {

                viewModel.selectedAccountId.value = null

                close()

            } else {

                startRecharge(accountId)

            }

        }

        val balanceDialog = BalanceAccountDialog()

        balanceDialog.customLabelFormatter = onDialogResult

        balanceDialog.arguments = bundleOf("param_cafeteria_id" to cafeteriaId)

        balanceDialog.show(owner.supportFragmentManager, "balance_accounts")

    }

}
