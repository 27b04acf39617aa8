/*
 * Requests one page of the notification list and hands the mapped responses to an AuthStateHandler
 * given 2. A single PageLocation value both fills the query input and picks the Apollo client.
 * Keeping them together means a change to the location moves the request and the client in step.
 */
package app.auth5

import api.input.NotificationListV1Input
import api.input.PageInput
import api.input.PageLocation
import app.auth4.OptionalEmitter
import app.auth4.ResponseMapper
import app.cart.detail.RequestHelpers
import app.event.SettingsReducer
import app.flow.Flow3
import app.order3.BuilderHelpers
import app.order3.NotificationListV1Query
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Optional

internal class NotificationListJob(private val owner: BindPresenter) {
    suspend fun run() {
        val location = PageLocation.Lorrara_Notification_List
        // Both input fields are wrapped in Optional.Present, so they are always sent rather than
        // left absent, and the location goes out as its rawValue.
        val query = NotificationListV1Query(
            input = NotificationListV1Input(
                page = Optional.Present(PageInput("0", 1)),
                pageLocation = Optional.Present(location.rawValue),
            )
        )
        val client = RequestHelpers.clientForLocation(owner.userStore.apolloClient, location)
        val flow = BuilderHelpers.toFlow(ApolloRequest.Builder(query), client, false, "<this>")
        // Flow3 is built from an OptionalEmitter and a ResponseMapper over the request flow.
        // Collecting it suspends run until the flow completes or the coroutine is cancelled.
        Flow3(OptionalEmitter(true, null), ResponseMapper(flow, SettingsReducer(15), 1))
            .collect(AuthStateHandler(owner, 2))
    }
}
