/*
 * Loads orders for a page range. It suspends until the account flow emits its first value,
 * requests the orders with the given time, and feeds every emitted result into a UiStateHandler
 * bound to the view model.
 */
package app.checkout.lambda

import app.order.model.PageRange
import app.util.AccountInfoUtils
import kotlinx.coroutines.flow.first

class RefreshOrderJob(
    private val viewModel: OrderViewModel,
    private val requestParams: PageRange,
    private val requestTime: Long
) {
    suspend fun invoke() {
        val repository = viewModel.repository
        val info = viewModel.sessionRepository.sessionStore.accountFlow.first()

        val response = repository.loadOrders(requestParams, false, requestTime, false, AccountInfoUtils.toQuery(info))

        val handler = UiStateHandler(viewModel, requestParams, 0)

        response.collect(handler)
    }
}
