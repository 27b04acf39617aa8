/*
 * Deletes one notification: wraps notificationId in the delete mutation input, sends it through
 * the repository's Apollo client tagged with the notification-list page location, turns the call
 * into a UI-state flow and hands each state to collector kind 0.
 */
package app.checkout.ui

import api.input.DeleteNotificationV1Input
import api.input.PageLocation
import app.cart.detail.RequestHelpers
import app.event.SettingsReducer
import app.order3.DeleteNotificationV1Mutation
import app.ui2.asUiStateFlow
import kotlinx.coroutines.CoroutineScope

class NotificationListLoader(
    private val viewModel: NotificationViewModel,
    private val notificationId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val input = DeleteNotificationV1Input(notificationId)
        val flow = asUiStateFlow(
            RequestHelpers.withPageLocation(repository.apolloClient, PageLocation.Lorrara_Notification_List)
                .mutation(DeleteNotificationV1Mutation(input)),
            false,
            SettingsReducer(14)
        )
        flow.collect(NotificationUiStateCollector(viewModel, 0))
    }
}
