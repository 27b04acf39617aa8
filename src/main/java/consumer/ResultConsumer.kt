package consumer

import app.bill.convert.CheckoutHelper
import app.di.AccountSession
import app.di.BaseFragment2
import app.order.detail.CashierActivityBase
import app.orders.view.PayResultCallback
import app.orders.view.UnpaidOrdersFragment
import com.lorrara.android.common.beans.SimpleOrder
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * R8-merged result observer; kind selects the role of target. Written here: kind 23, the checkout of
 * a payment-V2 order in the batch pay (DispatchRunnable kind 28): its payment slip opens the cashier,
 * whose results go to PayResultCallback (0 success, 1 failure or cancel). Kind 24, the same checkout of the
 * order on its detail page's dark pay step (CashierActivityBase), whose own PayResultCallback hears the cashier.
 */
class ResultConsumer(private val target: Any, private val kind: Int) : SingleObserver<Any?> {
    override fun onSubscribe(d: Disposable) {
        (target as BaseFragment2).disposables.add(d)
    }

    override fun onSuccess(value: Any) {
        val order = value as SimpleOrder
        val activity = (target as BaseFragment2).requireActivity()
        val accessToken = AccountSession.getInstance(activity).accessToken
        // As the push handler opens the cashier: the checkout SDK is set up for the session first.
        CheckoutHelper.init(activity)
        if (kind == 24) {
            val step = target as CashierActivityBase
            CheckoutHelper.startPayment(
                activity, order.paymentSlipId, CheckoutHelper.createRequestAuthentication(accessToken, order),
                app.order.detail.PayResultCallback(step, 0), app.order.detail.PayResultCallback(step, 1), app.order.detail.PayResultCallback(step, 1),
            )
            return
        }
        val fragment = target as UnpaidOrdersFragment
        CheckoutHelper.startPayment(
            activity, order.paymentSlipId, CheckoutHelper.createRequestAuthentication(accessToken, order),
            { code, msg -> PayResultCallback(fragment, 0).invoke(code, msg) },
            { code, msg -> PayResultCallback(fragment, 1).invoke(code, msg) },
            { code, msg -> PayResultCallback(fragment, 1).invoke(code, msg) },
        )
    }

    override fun onError(e: Throwable) {
        val fragment = target as BaseFragment2
        fragment.hideLoading()
        fragment.showError(e)
    }
}
