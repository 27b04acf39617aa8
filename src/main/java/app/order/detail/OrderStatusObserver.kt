/*
 * Handles the order status response for OrderDetailFragment3. It stores the returned order, then
 * swaps the screen to OrderDetailFragment2 once the group order is in one of three statuses and
 * its meal plan uses closets. Otherwise it binds the order or reloads its status according to the
 * payment version.
 */
package app.order.detail

import com.lorrara.android.R
import com.lorrara.android.common.beans.OrderNewWrapper
import com.lorrara.android.order.OrderDetailActivity
import io.reactivex.disposables.Disposable

internal class OrderStatusObserver(private val fragment: OrderDetailFragment3) : io.reactivex.SingleObserver<OrderNewWrapper> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onSuccess(wrapper: OrderNewWrapper) {
        val idx = fragment
        idx.isFirstLoad = false
        if (wrapper.code != 0) {
            fragment.showToast(wrapper.msg)
            return
        }

        idx.orderNew = wrapper.data
        val meta = idx.orderNew.meta
        val finalStatus =
            idx.orderNew.order.groupOrderStatus == "CORP_CONFIRMED" ||
                    idx.orderNew.order.groupOrderStatus == "ON_THE_WAY" ||
                    idx.orderNew.order.groupOrderStatus == "USER_RECEIVED"

        val isUseCloset = idx.orderNew.order.mealPlan.settings.isUseCloset
        if (finalStatus && isUseCloset) {
            // A closet order in this state throws when the fragment is hosted by any other
            // activity.
            if (idx.activity !is OrderDetailActivity) {
                throw RuntimeException("only in OrderDetailActivity")
            }
            val activity = idx.activity as OrderDetailActivity
            val orderModel = idx.orderModel
            val orderUniqueId = idx.orderNew.order.identifier
            // When the activity is not resumed the replace is skipped, so that response leaves the
            // current fragment in place.
            if (activity.isResumed) {
                val fragmentManager = activity.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(
                    R.id.content_layout,
                    OrderDetailFragment2.newInstance(orderModel, orderUniqueId)
                )
                transaction.commit()
            }
        } else {
            val paymentState = meta.paymentVersion
            if (paymentState == 2) {
                idx.bindOrderNew(idx.orderNew)
            } else if (paymentState == 1) {
                // Version 1 stamps lastUpdateTime before calling loadOrderStatus, while versions 2
                // and 0 bind directly. This handler never hides the loading view itself.
                idx.lastUpdateTime = System.currentTimeMillis()
                idx.loadOrderStatus(idx.orderNew)
            } else if (paymentState == 0) {
                idx.bindOrderNew(idx.orderNew)
            }
        }
    }

    override fun onError(e: Throwable) {
        fragment.onError(e)
    }
}
