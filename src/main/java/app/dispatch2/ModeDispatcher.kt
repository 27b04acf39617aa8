package app.dispatch2

import app.balance.BillRequestParams
import app.ui5.BillApi
import com.lorrara.android.common.api.requests.LorraraRequest
import consumer.ResultConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import app.order.detail.BaseOrderDetailFragment
import app.cart.remark.RemarkAdapter
import app.order.detail.OrderDetailPayFragment
import app.remark.RemarkFragment
import com.lorrara.android.common.beans.DishRemark
import com.lorrara.android.common.beans.RemarkWrapper
import io.reactivex.functions.Consumer
import me.drakeet.multitype.MultiTypeAdapter
import io.reactivex.functions.Function
import com.lorrara.android.common.beans.ApiKeyV2
import app.order2.OrderDetailFragment
import com.lorrara.android.onetab.RecommendationContainer

/**
 * R8-merged stream consumer; kind selects the role of target. Written here: kind 18, the tick one
 * second after an order was found deleted (the detail page closes); kind 19, a click on the dark pay
 * step's pay button (the step shows it is paying and asks for the order's checkout, whose payment
 * slip the cashier pays); kind 25, the order's remarks for
 * the remark panel (loading ends; each dish's remark becomes an editable row). As a function, kind
 * 27 hands QrCodeController the API key that the user flow found or fetched. As a request's
 * result, kind 13: the order detail's recommended dishes (the pages show once everything has
 * loaded; on an error the retry view shows).
 */
class ModeDispatcher(private val target: Any, private val kind: Int) : Consumer<Any?>, Function<Any, Any>, ApiCallback {
    override fun onResult(obj: Any?) {
        val fragment = target as OrderDetailFragment
        if (!fragment.isDetachedOrRemoved()) {
            fragment.recommendations = obj as RecommendationContainer
            fragment.recommendReady = true
            OrderDetailFragment.showContentIfReady(fragment)
        }
    }

    override fun onError2(apiException: ApiException) {
        OrderDetailFragment.showRetry(target as OrderDetailFragment)
    }

    override fun apply(value: Any): Any = when (kind) {
        27 -> value as ApiKeyV2
        else -> throw UnsupportedOperationException("ModeDispatcher kind $kind")
    }

    override fun accept(value: Any?) {
        when (kind) {
            18 -> (target as BaseOrderDetailFragment).activity?.finish()
            19 -> {
                val fragment = target as OrderDetailPayFragment
                fragment.requestActivityCleanup()
                BillApi.post(LorraraRequest(20), "/orders/checkoutShow", BillRequestParams(fragment.order.identifier, 24))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(ResultConsumer(fragment, 24))
            }
            25 -> {
                val fragment = target as RemarkFragment
                val wrapper = value as RemarkWrapper
                fragment.cleanupActivity()
                fragment.remarks = wrapper.remarkList
                val rows = RemarkAdapter()
                rows.maxLength = wrapper.maxRemarkLength
                rows.cartFragment = fragment
                val adapter = MultiTypeAdapter()
                adapter.register(DishRemark::class.java, rows)
                adapter.items = wrapper.remarkList ?: emptyList<Any>()
                fragment.remarkList.adapter = adapter
            }
            else -> throw UnsupportedOperationException("ModeDispatcher kind $kind")
        }
    }
}
