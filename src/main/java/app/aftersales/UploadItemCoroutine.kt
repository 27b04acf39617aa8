/*
 * Uploads one item. The item is marked Uploading, then Success or Failed depending on the
 * compress-and-upload result. Only Success items become attachments in buildSubmit.
 */
package app.aftersales

import app.order.model.UploadItem
import app.order.model.UploadState
import app.settings.PaymentHelper

internal suspend fun uploadItem(
    viewModel: AfterSalesViewModel,
    item: UploadItem,
    max: Int,
) {
    viewModel.updateItemField(item.key, UploadState.Uploading)

    // max is the batch sizeLimit that the collector passes in.
    val success = PaymentHelper.compressAndUpload(
        max,
        item,
        viewModel.context,
        AfterSalesCallback(viewModel, item, 3),
    )
    viewModel.updateItemField(item.key, if (success) UploadState.Success else UploadState.Failed)
}
