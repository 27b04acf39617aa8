package app.order.detail

import com.lorrara.android.common.beans.OrderNew
import com.lorrara.android.common.beans.OrderTransaction
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * The answer to a payment-version-1 order's bill (its transaction), by kind (6: OrderDetailFragment2,
 * 7: OrderDetailFragment3): the page keeps the transaction, then binds the order and drops its
 * loading view; a failure goes to the page's onError.
 */
class BillResultHandler(
    private val fragment: BaseOrderDetailFragment,
    private val orderNew: OrderNew,
    private val kind: Int
) : SingleObserver<Any?> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onSuccess(result: Any) {
        fragment.orderTransaction = result as OrderTransaction
        fragment.bindOrderNew(orderNew)
        fragment.hideLoadingView()
    }

    override fun onError(e: Throwable) {
        fragment.onError(e)
    }
}
