/*
 * Produces a flow of UI states for one order's review detail. The Apollo client is tagged with an
 * unknown page location, and the order number and type are wrapped in the review query. The
 * response is mapped to its userOrderReviewUIDetailV1 field, and the flow is then passed through
 * silent().
 */
package app.event2

import api.input.OrderType
import api.input.PageLocation
import api.input.UserOrderReviewUIDetailV1Input
import app.auth4.UiState
import app.order3.UserOrderReviewUIDetailV1Query
import app.order3.toFlow
import com.apollographql.apollo.ApolloClient
import flows.mapResponse
import flows.silent
import kotlinx.coroutines.flow.Flow
import network.QueryRequest
import app.cart.detail.withPageLocation

class OrderRepository(val apolloClient: ApolloClient) {

    fun observeOrder(orderNo: String, orderType: OrderType): Flow<UiState> {
        val client = apolloClient.withPageLocation(PageLocation.UNKNOWN__)
        val request = QueryRequest(
            UserOrderReviewUIDetailV1Query(UserOrderReviewUIDetailV1Input(orderNo, orderType))
        )
        return request.toFlow(client, false)
            .mapResponse { data -> data.userOrderReviewUIDetailV1 }
            .silent()
    }
}
