package consumer

import app.bill.convert.CheckoutHelper
import app.di.AccountSession
import app.orders.view.PayResultCallback
import app.orders.view.UnpaidOrdersFragment
import com.lorrara.android.common.beans.SimpleOrder
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * R8-merged result observer; kind selects the role of target. Written here: kind 23, the checkout of
 * a payment-V2 order in the batch pay (DispatchRunnable kind 28): its payment slip opens the cashier,
 * whose results go to PayResultCallback (0 success, 1 failure or cancel).
 */
class ResultConsumer(private val target: Any, private val kind: Int) : SingleObserver<Any?> {
    override fun onSubscribe(d: Disposable) {
        (target as UnpaidOrdersFragment).disposables.add(d)
    }

    override fun onSuccess(value: Any) {
        val fragment = target as UnpaidOrdersFragment
        val order = value as SimpleOrder
        val activity = fragment.requireActivity()
        val accessToken = AccountSession.getInstance(activity).accessToken
        CheckoutHelper.startPayment(
            activity, order.paymentSlipId, CheckoutHelper.createRequestAuthentication(accessToken, order),
            { code, msg -> PayResultCallback(fragment, 0).invoke(code, msg) },
            { code, msg -> PayResultCallback(fragment, 1).invoke(code, msg) },
            { code, msg -> PayResultCallback(fragment, 1).invoke(code, msg) },
        )
    }

    override fun onError(e: Throwable) {
        val fragment = target as UnpaidOrdersFragment
        fragment.hideLoading()
        fragment.showError(e)
    }
}
