/*
 * Launched for a ReadEvent: sends the mark-read mutation for one id, tagged with the notification
 * list page location, and collects the mapped responses.
 */
package app.checkout.ui

import api.input.MarkReadInput
import api.input.PageLocation
import app.auth4.asMappedFlow
import app.cart.detail.withPageLocation
import app.auth4.ResponseMapper
import app.order3.NotificationMarkReadV1Mutation
import kotlinx.coroutines.CoroutineScope

class ReadNotificationLambda(private val viewModel: NotificationViewModel, private val id: String) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repository
        // The mutation input takes a list, so the one id becomes a one-element list.
        val ids = listOf(id)

        val flow = repo.apolloClient.withPageLocation(PageLocation.Lorrara_Notification_List)
            .mutation(NotificationMarkReadV1Mutation(MarkReadInput(ids)))
            .asMappedFlow(mapper = ResponseMapper(12))

        flow.collect(CartEvent(viewModel, 2))
    }
}
