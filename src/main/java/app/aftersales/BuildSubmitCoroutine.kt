/*
 * Builds the after-sales mutation from the view model's current form state and sends it. It uses
 * the products ticked in submitResult with counts from refundResult, attachments from uploaded
 * items, the optional description, the order number and type, and the chosen reason. States are
 * collected by AfterSalesActionCollector in submit mode.
 */
package app.aftersales

import app.order3.CreateUserOrderAftersaleV1Mutation
import api.input.CreateUserOrderAftersaleAttachmentInput
import api.input.CreateUserOrderAftersaleInput
import api.input.CreateUserOrderAftersaleProductInput
import api.input.PageLocation
import app.auth4.toUiState
import app.cart.detail.RequestHelpers.withPageLocation
import app.order.model.StateMapperFunction as OrderModelMapper
import app.order.model.UploadState
import app.order.model.AftersaleReason
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional

internal suspend fun buildSubmit(viewModel: AfterSalesViewModel) {
    val target = viewModel.itemsState
    // Example: submitResult {A=true, B=false} with refundResult {A=3} yields one product A with
    // count 3. A product missing from refundResult gets count 1.
    val selectedProducts = viewModel.productList.value?.availableAftersaleProducts.orEmpty().filter { product ->
        viewModel.submitResult[product.uniqueNo] ?: false
    }
    val products = selectedProducts.map { product ->
        CreateUserOrderAftersaleProductInput(
            count = viewModel.refundResult[product.uniqueNo] ?: 1,
            uniqueNo = product.uniqueNo,
        )
    }
    val uploadedItems = target.value.filter { item ->
        item.status == UploadState.Success
    }
    // Only items whose upload succeeded become attachments, keyed by item key. With none, the
    // field is sent as Absent rather than as an empty list.
    val attachments = if (uploadedItems.isEmpty()) {
        Optional.Absent
    } else {
        Optional.Present(
            ArrayList(uploadedItems.map { item -> CreateUserOrderAftersaleAttachmentInput(item.key.orEmpty()) }),
        )
    }
    // orderType comes from reasonId, which setOrderInfo fills with the OrderType. The cast throws
    // unless an AftersaleReason is chosen, and productList must be non-null here.
    val userOrderAftersaleV1Mutation = CreateUserOrderAftersaleInput(
        attachments = attachments,
        description = if (viewModel.description.value.isNotEmpty()) {
            // Any non-empty text, even whitespace, is sent. Only an empty string becomes Absent.
            Optional.Present(
                viewModel.description.value,
            )
        } else {
            Optional.Absent
        },
        orderNo = viewModel.orderId.value,
        orderType = (viewModel.reasonId.value),
        products = ArrayList(products),
        reasonId = (viewModel.afterSalesPolicy.value as AftersaleReason).id,
        restaurantId = viewModel.productList.value!!.restaurantId,
        restaurantName = viewModel.productList.value!!.restaurantName,
    )
    val graphQlClient = viewModel.reasonRepository
    // Tags the request with the order-detail page location before the mutation runs.
    withPageLocation(graphQlClient.apolloClient, PageLocation.Lorrara_Order_Detail)
        .mutation(CreateUserOrderAftersaleV1Mutation(userOrderAftersaleV1Mutation))
        .toUiState(mapper = OrderModelMapper(20))
        .collect(AfterSalesActionCollector(viewModel, 1))
}
