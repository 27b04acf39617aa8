/*
 * Runs on a refresh event: sends the read-all notification mutation, tagged with the notification
 * list page location, and collects the mapped responses.
 */
package app.checkout.ui

import api.input.PageLocation
import app.auth4.asMappedFlow
import app.cart.detail.withPageLocation
import app.auth4.ResponseMapper
import app.order3.NotificationReadAllV1Mutation
import kotlinx.coroutines.CoroutineScope

class LoadNotificationsLambda(private val viewModel: NotificationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repository
        val flow = repo.apolloClient.withPageLocation(PageLocation.Lorrara_Notification_List)
            .mutation(NotificationReadAllV1Mutation())
            .asMappedFlow(mapper = ResponseMapper(11))

        // The launched coroutine stays suspended here until the flow completes.
        flow.collect(CartEvent(viewModel, 1))
    }
}
