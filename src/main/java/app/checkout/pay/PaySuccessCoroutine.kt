package app.checkout.pay

import com.lorrara.checkout.android.viewmodel.PayStateSuccess

class PaySuccessCoroutine(
    private val viewModel: PayViewModel,
) {
    suspend operator fun invoke() {
        // PayStateSuccess is dispatched as is, with no code or text.
        viewModel.payFlow.dispatchPayState(PayStateSuccess)
    }
}
