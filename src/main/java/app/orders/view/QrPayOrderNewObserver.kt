/*
 * Observes the request that creates a new QR pay order and also serves as a Throwable consumer. A
 * successful order is stored on the fragment, payment is started for it, and its number is logged
 * as a statistic. In accept, an ApiException with message PROCESSING is ignored, SUCCESS counts as
 * a paid order, and BALANCEINSUFFICIENT reopens the pay dialog. Every other error is shown, and
 * then the fragment is cleaned up and its pay state reset.
 */
package app.orders.view

import app.dispatch2.ApiException
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer as ResultMapper
import app.payment.ListenerDispatcher
import app.pay.dialog.PayDialog
import io.reactivex.SingleObserver as ResultConsumer
import com.lorrara.android.common.beans.QrPayOrderNew
import com.lorrara.android.common.utils.LogUtils

class QrPayOrderNewObserver(private val presenter: ScanPayFragment) : ResultConsumer<QrPayOrderNew>,
        ResultMapper<Throwable> {

    override fun accept(e: Throwable) {
        LogUtils.logThrowable(e)
        if (e is ApiException) {
            when (e.errorMessage) {
                "PROCESSING" -> return
                "SUCCESS" -> {
                    presenter.onThirdPaySuccess()
                    return
                }
                "BALANCEINSUFFICIENT" -> {
                    // With no selected third-party payment the dialog is skipped, but cleanup and
                    // reset still run.
                    val thirdPay = presenter.selectedThirdPay
                    if (thirdPay != null) {
                        thirdPay.setBalanceInsufficient(true)
                        val builder = ListenerDispatcher(presenter.baseActivity, presenter.payList)
                        (builder.target as PayDialog).onThirdPayListener = presenter
                        builder.bindPrePayInfo(presenter.prePayInfo)
                        builder.selectThirdPay(thirdPay)
                        presenter.thirdPayDialog = builder.showPayDialog()
                    }
                    presenter.cleanupActivity()
                    presenter.resetPayState()
                    return
                }
            }
        }
        presenter.showError(e)
        presenter.cleanupActivity()
        presenter.resetPayState()
    }

    override fun onSubscribe(d: Disposable) {
        presenter.disposables.add(d)
    }

    override fun onError(e: Throwable) {
        ScanPayFragment.onPayError(presenter, e)
    }

    override fun onSuccess(qrPayOrderNew: QrPayOrderNew) {
        // The order is stored before createNewPayment runs.
        presenter.newPayOrder = qrPayOrderNew
        presenter.createNewPayment(qrPayOrderNew)
        LogUtils.log("statistic", "qrpay order", null, null, LogUtils.getGlobalParams().apply {
            put("orderNo", qrPayOrderNew.orderNo)
        })
    }
}
