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

internal class NotificationListJob(private val owner: BindPresenter) {
    suspend fun run() {
        // This one location feeds both the query input and the client choice, so the request and
        // its client always agree.
        val location = PageLocation.Lorrara_Notification_List
        val query = NotificationListV1Query(
            input = NotificationListV1Input(
                page = F4.x(PageInput("0", 1)),
                pageLocation = F4.x(location),
            )
        )
        val client = RequestHelpers.clientForLocation(owner.notificationService.apolloClient, location)
        val flow = BuilderHelpers.toFlow(F4.d_2(query), client, false, "<this>")
        // Emissions reach the handler under index 2.
        Flow3(OptionalEmitter(true, null), ResponseMapper(flow, SettingsReducer(15), 1))
            .collect(AuthStateHandler(owner, 2))
    }
}
