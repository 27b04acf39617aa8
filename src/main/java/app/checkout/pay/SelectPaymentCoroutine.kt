/*
 * Starts the payment method for the button carried by the select-payment action through the pay
 * flow.
 */
package app.checkout.pay

import com.lorrara.checkout.android.viewmodel.PayActionSelectPayment

class SelectPaymentCoroutine(
    private val viewModel: PayViewModel,
    private val payment: PayActionSelectPayment,
) {
    suspend operator fun invoke() {
        viewModel.payFlow.startPaymentMethod(payment.paymentButton)
    }
}
