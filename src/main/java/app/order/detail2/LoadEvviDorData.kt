package app.order.detail2

import api.input.PageLocation
import app.auth4.asRetryingFlow
import app.auth5.ReducerLambda
import app.cart.detail.withPageLocation
import app.order3.TakeawayGiftUserOrderWithUIDetailV1Mutation

/**
 * The detail's gift function: sends TakeawayGiftUserOrderWithUIDetailV1Mutation for orderNo (ReducerLambda 23 makes
 * its EvviDorData) and passes each state to collector branch 5, which opens the gift sheet with it.
 */
class LoadEvviDorData(private val viewModel: OrderDetailViewModel) {

    suspend operator fun invoke() {
        viewModel.apply {
            apolloClients.apolloClient.withPageLocation(PageLocation.Lorrara_Order_Detail)
                .mutation(TakeawayGiftUserOrderWithUIDetailV1Mutation(orderNo))
                .toFlow()
                .asRetryingFlow(false, ReducerLambda(23))
                .collect(OrderEventCollector(this, 5))
        }
    }
}
