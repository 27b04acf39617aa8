/*
 * Handles the group meal order response for OrderDetailFragment2. It stores the returned order,
 * may set a closet guide link, and then either binds the order or, for payment version 1, fetches
 * the bill first.
 */
package app.order.detail

import app.ui5.PollOrderPrefs
import app.ui5.BillApi
import com.lorrara.android.common.beans.OrderNewWrapper
import io.reactivex.disposables.Disposable

internal class OrderFetchObserver(private val fragment: OrderDetailFragment2) : io.reactivex.SingleObserver<OrderNewWrapper> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onSuccess(wrapper: OrderNewWrapper) {
        val idx = fragment
        // Cleared on every success, even when the server returns an error code.
        idx.isFirstLoad = false
        if (wrapper.code != 0) {
            fragment.showToast(wrapper.msg)
            return
        }

        idx.orderNew = wrapper.data

        val sp = PollOrderPrefs.getPreferences("db_preference_conf")
        // The guide link is set only while this preference is on (default true), the closet is not
        // shut and the version is one of the two handled values.
        if (sp.getBoolean("show_closet_guide", true)) {
            val isFullClosetMeal = idx.orderNew.closetInfo != null && idx.orderNew.closetInfo.isShut
            if (!isFullClosetMeal) {
                val closetVersion = idx.orderNew.order.closetInfo?.version

                if (closetVersion == "ONE_STANDARD") {
                    idx.closetGuideUrl = "https://www.company.example/about/take-food-guide/w1"
                } else if (closetVersion == "ONE_LITE") {
                    idx.closetGuideUrl = "https://www.company.example/about/take-food-guide/ev36"
                }
            }
        }

        val paymentVersion = idx.orderNew.meta.paymentVersion
        // A payment version other than 0, 1 or 2 binds nothing and leaves the loading view shown.
        if (paymentVersion == 2) {
            idx.bindOrderNew(idx.orderNew)
            idx.hideLoadingView()
        } else if (paymentVersion == 1) {
            BillApi.fetchBill(idx.orderNew.order.identifier).subscribe(
                BillResultHandler(idx, idx.orderNew, 6)
            )
        } else if (paymentVersion == 0) {
            idx.bindOrderNew(idx.orderNew)
            idx.hideLoadingView()
        }
    }

    override fun onError(e: Throwable) {
        fragment.onError(e)
    }
}
