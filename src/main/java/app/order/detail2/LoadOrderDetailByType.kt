/*
 * Sends the user order cancel mutation, keyed by the order number with the order type as query
 * strategy, and routes its states to collector mode 1. On success, that mode clears loading,
 * reloads the order without pull-to-refresh and marks the result notifier as changed.
 */
package app.order.detail2

import api.input.CancelUserOrderV1Input
import api.input.PageLocation
import app.auth4.asRetryingFlow
import app.cart.detail.withPageLocation
import app.order3.CancelUserOrderMutation

class LoadOrderDetailByType(private val viewModel: OrderDetailViewModel) {

    suspend operator fun invoke() {
        viewModel.apply {
            apolloClients.apolloClient.withPageLocation(PageLocation.Lorrara_Order_Detail)
                .mutation(
                    CancelUserOrderMutation(
                        CancelUserOrderV1Input(
                            orderNo = orderNo,
                            orderQueryStrategy = orderType
                        )
                    )
                )
                .toFlow()
                .asRetryingFlow(false) { it }
                .collect(OrderEventCollector(this, 1))
        }
    }
}
