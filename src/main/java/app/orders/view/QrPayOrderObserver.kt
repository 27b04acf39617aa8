/*
 * Passes a created QrPayOrder to handlePayOrder and logs its token under the key orderNo, while
 * errors go to ScanPayFragment.onPayError.
 */
package app.orders.view

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer as ResultMapper
import io.reactivex.SingleObserver as ResultConsumer
import com.lorrara.android.common.beans.QrPayOrder
import com.lorrara.android.common.utils.LogUtils

class QrPayOrderObserver(private val presenter: ScanPayFragment) : ResultConsumer<QrPayOrder>,
        ResultMapper<Boolean> {

    /**
     * The Boolean is ignored, so true and false both count as third-party payment success.
     */
    override fun accept(it: Boolean) = presenter.onThirdPaySuccess()

    override fun onSubscribe(d: Disposable) {
        presenter.disposables.add(d)
    }

    override fun onError(e: Throwable) {
        ScanPayFragment.onPayError(presenter, e)
    }

    override fun onSuccess(qrPayOrder: QrPayOrder) {
        presenter.handlePayOrder(qrPayOrder)
        LogUtils.log("statistic", "qrpay order", null, null, LogUtils.getGlobalParams().apply {
            put("orderNo", qrPayOrder.token)
        })
    }
}
