package app.checkout.pay

import com.lorrara.checkout.android.viewmodel.PayStateManual
import state.CashierState

// 处理手动支付
internal suspend fun manualPaySelector(
    viewModel: PayViewModel,
    payState: PayStateManual,
) {
    // The cashier (its dialog, which shows the manual state's ways to pay) opens first, once.
    if (!viewModel.hasActiveDialog()) viewModel.showDialog().also { CashierState.isShowing = true }
    viewModel.payFlow.dispatchPayState(payState)
}
