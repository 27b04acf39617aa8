/*
 * Submits the payment via the pay flow and returns its result unchanged.
 */
package app.checkout.pay

class FetchStateCoroutine(
    private val viewModel: PayViewModel,
) {
    suspend operator fun invoke(): Any? {
        return viewModel.payFlow.submitPayment()
    }
}
