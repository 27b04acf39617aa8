package app.state

import app.ui5.createSuffixFlowOnce
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.utils.OnTaskReadyListener
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * One poll of a third-party wallet payment (kind: the request kind, 3 for the payment host): each
 * tick asks for the result of the payment sent with requestID for orderNo.
 */
class PayResultQuery(val orderNo: Long, val requestID: String, val kind: Int) : Function<Long, ObservableSource<Any>> {
    override fun apply(tick: Long): ObservableSource<Any> =
        createSuffixFlowOnce(LorraraRequest(kind), "/payment/tpw/query", OnTaskReadyListener { task ->
            task.putStringParam("requestID", requestID)
            task.putParam(orderNo, "orderNo")
        }).toObservable()
}
