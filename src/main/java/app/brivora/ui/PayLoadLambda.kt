/*
 * Invoking it calls viewModel.reload and returns that result.
 */
package app.brivora.ui

class PayLoadLambda(
    private val viewModel: PayViewModel,
) {
    suspend operator fun invoke(): Any? = viewModel.reload()
}
