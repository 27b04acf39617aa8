package app.payment3

import app.orders.view.CafeteriaPayFragment
import com.lorrara.android.common.utils.LogUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * R8-merged answer observer; kind selects the role of target. Written here: kind 22, the answer of
 * the cafeteria pay sync checkout (target: the CafeteriaPayFragment), handed to its onPayResult.
 * The other kinds belong to their callers' owners, who add them here.
 */
class ApiHolder(@JvmField val target: Any?, @JvmField val kind: Int) : SingleObserver<Any?> {

    override fun onSubscribe(d: Disposable) {
        when (kind) {
            22 -> (target as CafeteriaPayFragment).disposables.add(d)
        }
    }

    override fun onSuccess(result: Any) {
        when (kind) {
            22 -> (target as CafeteriaPayFragment).onPayResult(result as Boolean)
            else -> throw UnsupportedOperationException("ApiHolder kind $kind")
        }
    }

    /** Kind 22: a failed sync is a false result (only logged). */
    override fun onError(e: Throwable) {
        LogUtils.logThrowable(e)
        when (kind) {
            22 -> (target as CafeteriaPayFragment).onPayResult(false)
        }
    }
}
