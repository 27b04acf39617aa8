/*
 * Runs the receive-gift mutation with trigger as its argument and an unknown page location. It
 * maps the results through DispatchingLambda(12) and collects them with a UiStateHandler that also
 * gets trigger.
 */
package evvidor

import api.input.PageLocation
import app.auth4.asMappedFlow
import app.cart.detail.withPageLocation
import app.checkout.lambda.UiStateHandler
import app.composables.LambdaDispatcher as DispatchingLambda
import app.order3.TakeawayReceiveGiftUserOrderV1Mutation

suspend fun ReceiveEvviDorViewModel.loadUrl(trigger: String) {
    orderRepository.client.withPageLocation(PageLocation.UNKNOWN__).mutation(TakeawayReceiveGiftUserOrderV1Mutation(trigger)).asMappedFlow(mapper = DispatchingLambda(12)).collect(UiStateHandler(this, trigger, 3))
}
