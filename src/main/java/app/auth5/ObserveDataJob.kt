/*
 * Fetches LorraraAppConfigV1Query with a client chosen for NavEntry.ME from the config service. It
 * maps the responses with LambdaDispatcher(2) and feeds them to an AuthStateHandler given 0, the
 * same way NotificationListJob builds its pipeline.
 */
package app.auth5

import app.auth4.OptionalEmitter
import app.auth4.ResponseMapper
import app.cart.detail.RequestHelpers
import app.composables.LambdaDispatcher
import app.flow.Flow3
import app.order3.BuilderHelpers
import app.order3.LorraraAppConfigV1Query
import app.settings.NavEntry

internal class ObserveDataJob(private val owner: BindPresenter) {
    suspend fun run() {
        val client = RequestHelpers.clientForEntry(owner.configService.apolloClient, NavEntry.ME)
        val flow = BuilderHelpers.toFlow(F4.d_2(LorraraAppConfigV1Query()), client, false, "<this>")
        Flow3(OptionalEmitter(true, null), ResponseMapper(flow, LambdaDispatcher(2), 1))
            .collect(AuthStateHandler(owner, 0))
    }
}
