/*
 * Fetches the product list of the view model's order and hands the mapped states to
 * ApolloFetchCollector with kind 3. The client is tagged with a page location before the call. The
 * query is always sent with the Takeaway biz type, since no view-model flag is read here. Like the
 * other request classes here, it is a suspend (CoroutineScope) -> Unit, so it can be passed
 * straight to launch, and collect suspends until the response flow ends.
 */
package app.mealplan

import api.input.OrderBizType
import api.input.PageLocation
import api.input.UserOrderProductListV1Input
import app.auth4.mapResponse
import app.network.responseBody
import app.network.withPageLocation
import app.order3.UserOrderProductListV1Query
import app.orders.OrderDetailStateMapper
import kotlinx.coroutines.CoroutineScope

class FetchOrderDetail(
    private val viewModel: MenuViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModel

        val orderNo = viewModel.orderNo
        val repository = viewModel.repository

        repository.client
            .withPageLocation(PageLocation.Lorrara_Merchant_List)
            .responseBody(
                UserOrderProductListV1Query(
                    UserOrderProductListV1Input(
                        orderNo = orderNo,
                        bizType = OrderBizType.Takeaway,
                    ),
                ),
            ).mapResponse(optionalHandler = OrderDetailStateMapper(29))
            .collect(ApolloFetchCollector(viewModel, 3))
    }
}
