package app.aftersales

import app.order.model.UploadItem

/** The upload progress callback under the name the upload job gives it. */
typealias AfterSalesCallback = DispatchLambda

/**
 * R8-merged lambda of the after-sales and picker code (first, second, kind). Written: kind 3, an
 * upload's progress (first: the AfterSalesViewModel, second: the UploadItem), which
 * PaymentHelper.compressAndUpload reports through onProgress. The function kinds (5, the map
 * merchant's action in ComposeBlockInvoker; PickerState's selection rule) are added to invoke by
 * their callers' owners.
 */
class DispatchLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    fun onProgress(uploaded: Long, total: Long) {
        (first as AfterSalesViewModel).updateItemProgress((second as UploadItem).key, uploaded.toFloat() / total)
    }

    override fun invoke(value: Any?): Any? = throw UnsupportedOperationException("DispatchLambda kind $kind")
}
