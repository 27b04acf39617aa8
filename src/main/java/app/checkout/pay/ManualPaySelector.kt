package app.checkout.pay

import com.lorrara.checkout.android.viewmodel.PayStateManual

// 处理手动支付
internal suspend fun manualPaySelector(
    viewModel: PayViewModel,
    payState: PayStateManual,
) {
    // This only forwards the manual state to the flow and takes no action itself.
    viewModel.payFlow.dispatchPayState(payState)
}
