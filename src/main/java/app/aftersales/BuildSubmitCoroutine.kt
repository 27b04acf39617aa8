package app.aftersales

import app.order3.CreateUserOrderAftersaleV1Mutation
import api.input.CreateUserOrderAftersaleAttachmentInput
import api.input.CreateUserOrderAftersaleInput
import api.input.CreateUserOrderAftersaleProductInput
import api.input.PageLocation
import app.auth4.toUiState
import app.network.withPageLocation
import app.order.model.OrderModelMapper
import app.order.model.UploadState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional

internal suspend fun buildSubmit(viewModel: AfterSalesViewModel) {
    val target = viewModel.itemsState
    // Only products marked true in submitResult are sent; a missing entry counts as unselected,
    // and a null product list sends none.
    val selectedProducts = viewModel.productList.value?.availableAftersaleProducts.orEmpty().filter { product ->
        viewModel.submitResult[product.uniqueNo] ?: false
    }
    // A product without a refundResult entry is sent with count 1.
    val products = selectedProducts.map { product ->
        CreateUserOrderAftersaleProductInput(
            count = viewModel.refundResult[product.uniqueNo] ?: 1,
            productUniqueNo = product.uniqueNo,
        )
    }
    // Only successfully uploaded files are attached; Idle, Uploading and Failed items are dropped.
    val uploadedItems = target.value.filter { item ->
        item.status == UploadState.Success
    }
    // An empty attachment list is sent as Absent rather than an empty list; an empty description
    // is treated the same way.
    val attachments = if (uploadedItems.isEmpty()) {
        Optional.Absent
    } else {
        Optional.Present(
            uploadedItems.map { item -> CreateUserOrderAftersaleAttachmentInput(item.key) },
        )
    }
    // Requires a chosen policy and loaded product info; otherwise the !! reads below throw before
    // any request is sent.
    val userOrderAftersaleV1Mutation = CreateUserOrderAftersaleInput(
        attchments = attachments,
        description = if (viewModel.description.value.isNotEmpty()) {
            Optional.Present(
                viewModel.description.value,
            )
        } else {
            Optional.Absent
        },
        orderId = viewModel.orderId.value,
        orderType = (viewModel.reasonId.value),
        productList = products,
        refundReasonId = viewModel.afterSalesPolicy.value!!.id,
        restaurantId = viewModel.productList.value!!.restaurantId,
        restaurantName = viewModel.productList.value!!.restaurantName,
    )
    val graphQlClient = viewModel.reasonRepository
    // Collector mode 1 handles the result and clears the item list on success.
    withPageLocation(graphQlClient.b as ApolloClient, PageLocation.Lorrara_Order_Detail)
        .mutation(CreateUserOrderAftersaleV1Mutation(userOrderAftersaleV1Mutation))
        .toUiState(mapper = OrderModelMapper(20))
        .collect(AfterSalesActionCollector(viewModel, 1))
}
