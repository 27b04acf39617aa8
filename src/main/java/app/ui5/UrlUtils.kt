package app.ui5

import com.lorrara.android.common.api.requests.DineInRequest
import com.lorrara.android.common.beans.PayInfo
import com.lorrara.android.common.beans.QrPayedOrderNew
import io.reactivex.Single

/** A scanned dine-in code's order and its payment info, each as a Single of the answer's data. */
object UrlUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun requestOrder(qrToken: String): Single<QrPayedOrderNew> =
        DineInRequest(0).createSuffixFlowOnce("order/$qrToken", null) as Single<QrPayedOrderNew>

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun requestOrderDetail(qrToken: String): Single<PayInfo> =
        DineInRequest(0).createSuffixFlowOnce("payment-info/$qrToken", null) as Single<PayInfo>
}
