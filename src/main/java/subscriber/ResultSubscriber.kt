package subscriber

import app.orders.view.UnpaidOrdersFragment
import callback.ResultCallback
import com.lorrara.android.common.beans.OrderNeedPayInfo
import com.lorrara.android.common.beans.OrderTransaction
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * R8-merged result observer; kind selects the role of target. Written here: kind 28, the payment
 * transaction of a payment-version-1 order in the batch pay (DispatchRunnable kind 28), paid as the
 * legacy unified info is (ResultCallback kind 27).
 */
class ResultSubscriber(private val target: Any, private val kind: Int) : SingleObserver<Any?> {
    override fun onSubscribe(d: Disposable) {
        (target as UnpaidOrdersFragment).disposables.add(d)
    }

    override fun onSuccess(value: Any) {
        val fragment = target as UnpaidOrdersFragment
        ResultCallback.payBatch(fragment, OrderNeedPayInfo.from(fragment.activity, value as OrderTransaction))
    }

    override fun onError(e: Throwable) {
        val fragment = target as UnpaidOrdersFragment
        fragment.hideLoading()
        fragment.showError(e)
    }
}
