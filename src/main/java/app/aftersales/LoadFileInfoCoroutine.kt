/*
 * Turns picked file URIs into idle upload items, with name and size read from the content
 * resolver. It then requests upload tokens for all of them in one query, with each file keyed by
 * its index. States are mapped with the local items and collected by AfterSalesActionCollector in
 * upload mode, which appends the batch and starts the uploads.
 */
package app.aftersales

import android.content.Context
import android.net.Uri
import app.order3.UserOrderAftersaleUploadFileTokenListV1Query
import api.input.FileOrderInput
import api.input.PageLocation
import api.input.UserOrderAftersaleUploadFileV1Input
import app.auth4.toUiState
import app.feed.FeedItemsMapper
import app.cart.detail.RequestHelpers.withPageLocation
import app.order.model.UploadItem
import app.order.model.UploadState
import com.apollographql.apollo.ApolloClient

internal suspend fun loadFileInfo(
    viewModel: AfterSalesViewModel,
    interactionSource: List<Uri>,
) {
    val minIntrinsicHeight = viewModel.reasonRepository
    val clickable = viewModel.orderId.value
    val coordinator = viewModel.reasonId.value
    // The index is not used here. List order is kept so that positions match the ids in the token
    // request.
    val events = interactionSource.mapIndexed { _, uri ->
        val context = viewModel.context
        // Display name and size of the picked file; empty name and zero size when unknown.
        val fileInfo = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex("_display_name")
            val sizeIndex = cursor.getColumnIndex("_size")
            // Both columns must exist and the cursor must have a row. A null cursor or a missing
            // column falls back to an empty name and size 0.
            if (nameIndex >= 0 && sizeIndex >= 0 && cursor.moveToFirst()) {
                val size = cursor.getLong(sizeIndex)
                Pair(cursor.getString(nameIndex), size)
            } else {
                null
            }
        } ?: Pair("", 0L)
        // New items start Idle, which is the status the collector checks before launching an
        // upload.
        UploadItem(fileInfo.first, fileInfo.second, uri, "", "", emptyMap<String, String>(), 0.0f, UploadState.Idle)
    }
    // Example: three URIs give inputs with ids "0", "1" and "2" and their file names, in picking
    // order.
    val formState = events.mapIndexed { index, item ->
        UserOrderAftersaleUploadFileV1Input(index.toString(), item.fileName)
    }
    val eventSource = withPageLocation(minIntrinsicHeight.apolloClient, PageLocation.Lorrara_Order_Detail)
    val graphQlClient = UserOrderAftersaleUploadFileTokenListV1Query(
        FileOrderInput(formState, orderNo = clickable, orderType = coordinator),
    )
    // The mapper receives the local items alongside the token response.
    eventSource.query(graphQlClient)
        .toUiState(mapper = FeedItemsMapper(ArrayList(events), 1))
        .collect(AfterSalesActionCollector(viewModel, 0))
}
