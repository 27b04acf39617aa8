/*
 * Starts the checkout SDK payment once the pay info for a QR order arrives. It passes the
 * payload's payment slip id and an authentication built from the session access token and the
 * payload's merchant id, nonce, timestamp and signature. The subscription goes into the fragment's
 * disposables, and errors go to ScanPayFragment.onPayError.
 */
package app.orders.view

import app.bill.convert.CheckoutHelper
import app.di.AccountSession
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver
import com.lorrara.android.common.beans.QrPayInfoNew
import com.lorrara.android.common.beans.QrPayOrderNew
import com.lorrara.checkout.sdk.RequestAuthentication

class QrPayInfoObserver(
    private val presenter: ScanPayFragment,
    private val order: QrPayOrderNew
) :
    SingleObserver<QrPayInfoNew> {

    override fun onSubscribe(d: Disposable) {
        presenter.disposables.add(d)
    }

    override fun onError(e: Throwable) = ScanPayFragment.onPayError(presenter, e)

    override fun onSuccess(qrPayInfoNew: QrPayInfoNew) {
        val orderNo = order.orderNo
        val payload = qrPayInfoNew.payload
        presenter.apply {
            val context = requireActivity()
            val session = AccountSession.getInstance(context)
            // The two ResultCallbacks share the order number and differ only in source: 0 queries
            // the order for any code, 1 only for code 10000. The last argument is an empty lambda.
            CheckoutHelper.startPayWithLorrara(
                context, payload.paymentSlipID,
                RequestAuthentication(
                    session.accessToken,
                    payload.mchID,
                    payload.nonce,
                    payload.timestamp.toString(),
                    payload.signature
                ),
                ResultCallback(this, orderNo, 0),
                ResultCallback(this, orderNo, 1),
                {}
            )
        }
    }
}
