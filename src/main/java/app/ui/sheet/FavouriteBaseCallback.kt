/*
 * Handles the reply to the favourite update that FavouriteUpdateTask sends, and does nothing once
 * the fragment is detached or removed. A network error shows a generic failure toast, and a failed
 * reply shows the server message only when it is not blank.
 */
package app.ui.sheet

import com.lorrara.android.R
import com.lorrara.android.common.beans.FavouriteBaseResponse
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.ToastHelper
import app.dispatch2.ApiCallback
import app.dispatch2.ApiException

class FavouriteBaseCallback(val outerClass: ProductSheetFragment) :
        ApiCallback {
    override fun onError2(apiError: ApiException?) {
        if (outerClass.isDetachedOrRemoved()) {
            return
        }
        ToastHelper.showToast(R.string.network_connect_failed)
    }

    override fun onResult(obj: Any) {
        val response = obj as FavouriteBaseResponse
        if (outerClass.isDetachedOrRemoved()) {
            return
        }
        // On success, every item's pending flag becomes its confirmed flag. A toast is then shown
        // and the sheet is closed by a back press.
        if (response.isSuccess()) {
            for (products in outerClass.productInfo.products) {
                for (items in products.items) {
                    items.updateFavourite(items.fetchPendingFavourite())
                }
            }
            outerClass.showToast(R.string.update_favourite_success)
            outerClass.activity.onBackPressed()
            return
        }
        if (!StringUtils.isNullOrBlank(response.message)) {
            ToastHelper.showToastMessage(response.message)
        }
    }
}
