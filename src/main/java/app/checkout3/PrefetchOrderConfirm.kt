/*
 * Loads the fill-order info for the cart's order id and streams the result into a ResultCollector.
 * A null order id is replaced by an empty string before the query.
 */
package app.checkout3

import api.input.PageLocation
import app.api.operation.FillOrderInfoQuery
import app.auth4.asUiStateFlow
import app.common.withPage
import app.flow.ResultCollector
import app.reducer.StateLambdas

suspend fun PrefetchOrderConfirm(viewModel: OrderConfirmViewModel) {
    val orderId = viewModel.cartManager.extra().orderId ?: ""
    val repository = viewModel.repository
    repository.client
        .withPage(PageLocation.Lorrara_Order_Confirm)
        .query(FillOrderInfoQuery(orderId))
        .asUiStateFlow(transform = StateLambdas(2))
        .collect(ResultCollector(viewModel, orderId, 28))
}
