/*
 * Feeds the view model's PAY results into a kind-0 collector, suspending while that flow stays
 * active.
 */
package app.brivora.ui

import app.settings.CommonResponse
import kotlinx.coroutines.CoroutineScope

class PayInitLambda(
    private val viewModel: PayViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val source = viewModel.results.observe(CommonResponse.PAY)
        source.collect(PayActionCollector(viewModel, 0))
    }
}
