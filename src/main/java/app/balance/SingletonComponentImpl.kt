package app.balance

import com.lorrara.android.common.beans.BalanceRefundModel
import com.lorrara.android.common.utils.LogUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Kind 0: the answer to the refund detail request of a bill opened from the bill list; the
 * fragment shows the refund (or, on an error, stops its loading state).
 */
class SingletonComponentImpl(private val fragment: CheckoutPersonalBalanceRefundDetailFragment, private val kind: Int) :
    SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onSuccess(t: Any) {
        fragment.showRefundDetail(t as BalanceRefundModel)
    }

    override fun onError(e: Throwable) {
        LogUtils.logThrowable(e)
        fragment.cleanupActivity()
    }
}
