package callback

import app.orders.view.UnpaidOrdersFragment
import com.lorrara.android.common.beans.OrderNeedPayInfo
import com.lorrara.android.common.beans.PrePayInfo
import com.lorrara.android.common.beans.UnifiedPaymentInfo
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * R8-merged result observer; kind selects the role of target. Written here: kind 27, the unified pay
 * info of a legacy order in the batch pay (DispatchRunnable kind 28): the page takes the amounts and
 * pay methods and pays, as the pay detail page does ([payBatch]).
 */
class ResultCallback(private val target: Any, private val kind: Int) : SingleObserver<Any?> {
    override fun onSubscribe(d: Disposable) {
        (target as UnpaidOrdersFragment).disposables.add(d)
    }

    override fun onSuccess(value: Any) {
        val fragment = target as UnpaidOrdersFragment
        payBatch(fragment, OrderNeedPayInfo.from(fragment.activity, value as UnifiedPaymentInfo))
    }

    override fun onError(e: Throwable) {
        val fragment = target as UnpaidOrdersFragment
        fragment.hideLoading()
        fragment.showError(e)
    }

    companion object {
        /** Keeps the amounts and methods on the page and asks for the multi pay of the selected order. */
        @JvmStatic
        fun payBatch(fragment: UnpaidOrdersFragment, info: OrderNeedPayInfo) {
            fragment.hideLoading()
            fragment.orderNeedPayInfo = info
            fragment.payMethods = info.payList
            fragment.uniqueIds = fragment.order.uniqueId
            fragment.prePayInfo = PrePayInfo(info.thirdPay, info.payItemListForDialog)
            fragment.requestActivityCleanup()
            fragment.requestMultiPay(-1, fragment.prePayInfo, false)
        }
    }
}
