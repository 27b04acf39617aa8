/*
 * Runs the after-sale apply detail GraphQL query through Apollo for one order. It returns the
 * responses as a flow of UiState, mapped by ResponseMapper with a SwitchLambda bound to this
 * repository. results and selectedType are mutable Compose state for callers to read and set.
 */
package app.aftersales

import androidx.compose.runtime.mutableStateOf
import app.cart.detail.withPageLocation
import app.lambda.SwitchLambda
import app.auth4.ResponseMapper
import app.auth4.UiState
import app.order3.BuilderHelpers
import app.order3.UserOrderAftersaleApplyUIDetailV1Query
import api.input.OrderType
import api.input.PageLocation
import api.input.UserOrderAftersaleApplyUIDetailInput
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

class OrderDetailRepository(
    val apolloClient: ApolloClient,
) {
    val results = mutableStateOf(emptyList<Any>())
    /** The after-sale forms of the loaded order (its restaurants), as the apply answer's mapper (SwitchLambda 17) names [results]. */
    val forms get() = results
    val selectedType = mutableStateOf<app.order.model.AftersaleFormWrapper?>(null)

    fun loadOrderDetail(
        orderNo: String,
        orderType: OrderType,
    ): Flow<UiState> {
        val input = UserOrderAftersaleApplyUIDetailInput(orderNo, orderType)
        // The request is tagged with the order detail page location before it is executed.
        val client = apolloClient.withPageLocation(PageLocation.Lorrara_Order_Detail)
        val query = UserOrderAftersaleApplyUIDetailV1Query(input)
        val request = ApolloRequest.Builder(query)
        val showLoading = true
        val response = client.executeAsFlow(request.build())
        // onStart emits Loading before any response arrives; showLoading is fixed to true, so this
        // happens on every collection.
        return ResponseMapper(response, SwitchLambda(this, 17), 1).onStart {
            if (showLoading) emit(app.auth4.LoadingState)
        }
    }
}
