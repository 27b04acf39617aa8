/*
 * Runs the pre-launch payment request and, when it returns a result, stores its payment detail,
 * resets the payment state and schedules the manual pay selector with a fresh manual state.
 */
package app.checkout.pay

import com.lorrara.checkout.android.viewmodel.PayStateManual
import com.lorrara.checkout.core.android.log.SdkLog

class PreLaunchRequestCoroutine(
    private val viewModel: PayViewModel,
) {
    suspend operator fun invoke() {
        SdkLog.logInfo("处理收银台拉起之前的请求")
        val res = viewModel.payFlow.preLaunchPayment()
        SdkLog.logInfo("处理收银台拉起之前的请求结果为：$res")

        // A null result leaves everything unchanged.
        if (res != null) {
            viewModel.hostContext.viewModel.detail.value = res.paymentDetail
            viewModel.resetPaymentState()
            val paymentMethodData =
                PayStateManual()
            viewModel.launchWhenCreated { manualPaySelector(viewModel, paymentMethodData) }
        }
    }
}
