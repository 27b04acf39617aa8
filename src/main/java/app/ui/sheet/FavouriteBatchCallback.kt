/*
 * Handles the reply to the batch favourite lookup that FavouritePanelListener starts. On success
 * it sets each dish's confirmed and pending flags from the reply, then installs a multi-type
 * adapter with a header row followed by the order items. On failure or a network error it toasts
 * and closes the sheet. cleanupActivity is called first in onError2 and, once the detach check
 * passes, in onResult.
 */
package app.ui.sheet

import me.drakeet.multitype.MultiTypeAdapter
import me.drakeet.multitype.Items
import app.bill.convert.toOrderItems
import app.cart.remark.MultiTypeBinder
import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import com.lorrara.android.R
import com.lorrara.android.common.beans.FavouriteBatchListResponse
import com.lorrara.android.common.beans.FavouriteHeader
import com.lorrara.android.common.beans.Order
import com.lorrara.android.common.utils.ToastHelper

class FavouriteBatchCallback(val outerClass: ProductSheetFragment) :
    ApiCallback {
    override fun onError2(apiError: ApiException?) {
        outerClass.cleanupActivity()
        ToastHelper.showToast(R.string.network_connect_failed);
        outerClass.activity?.onBackPressed()
    }

    override fun onResult(obj: Any) {
        val response = obj as FavouriteBatchListResponse
        if (outerClass.isDetachedOrRemoved()) {
            return
        }
        outerClass.cleanupActivity()
        if (response.isSuccess) {
            val productInfo = outerClass.productInfo
            for (products in productInfo.products) {
                for (items in products.items) {
                    val identifier = products.restaurantInfo.identifier
                    val name = items.meta.name
                    // The key is the restaurant identifier joined directly to the dish name, so
                    // identifier "r9" and dish "Soup" look up "r9Soup".
                    val fzContainsDish =
                            response.fetchIsDishFavourite(identifier.plus(name))
                    items.updateFavourite(fzContainsDish)
                    // Both flags get the same value, so FavouriteUpdateTask skips this dish while
                    // they stay equal.
                    items.updatePendingFavourite(fzContainsDish)
                }
            }
            val orderItemList = productInfo.toOrderItems()
            val baseListAdapter: MultiTypeAdapter = MultiTypeAdapter()
            baseListAdapter.register(Order.ProductInfo.Products.Items::class.java,
                    ProductItemAdapter(outerClass))
            baseListAdapter.register(FavouriteHeader::class.java,
                    MultiTypeBinder(5))
            outerClass.recyclerView.adapter = baseListAdapter
            val bindData = Items()
            // The header is added first so it is row 0, above all items.
            bindData.add(FavouriteHeader())
            bindData.addAll(orderItemList)
            baseListAdapter.items = bindData
            baseListAdapter.notifyDataSetChanged()
        } else {
            ToastHelper.showToast(R.string.update_favourite_failed)
            outerClass.activity.onBackPressed()
        }
    }
}
