/*
 * Runs the takeaway cancel mutation for the view model's order number and passes each resulting UI
 * state to the collector in mode 0. On success, that mode stores the cancel state and queues an
 * OrderCancelled effect.
 */
package app.order.detail2

import api.input.PageLocation
import app.auth4.asRetryingFlow
import app.cart.detail.withPageLocation
import app.order3.TakeawayCancelMutation

class LoadOrderDetail(private val viewModel: OrderDetailViewModel) {

    suspend operator fun invoke() {
        viewModel.apply {
            apolloClients.apolloClient.withPageLocation(PageLocation.Lorrara_Order_Detail)
                .mutation(
                    TakeawayCancelMutation(orderNo)
                )
                .toFlow()
                .asRetryingFlow(false) { it }
                .collect(OrderEventCollector(this, 0))
        }
    }
}
