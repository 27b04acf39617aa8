package app.orders.view

import app.bill.convert.PayResultMapper
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer as ResultMapper
import com.lorrara.android.common.beans.PayInfo
import com.lorrara.android.common.beans.QrPayedOrderNew
import com.lorrara.android.common.utils.LogUtils

/**
 * Every mode, including 2, maps through qrPayedToScanPayResult in the same way, so the three shared
 * instances differ only in their mode value. accept only logs the error.
 */
class PayInfoCombiner(private val mode: Int) : BiFunction<QrPayedOrderNew, PayInfo, Any>,
        ResultMapper<Throwable> {

    companion object {
        val orderPayMapper = PayInfoCombiner(0)
        val orderPayMapperAlt = PayInfoCombiner(1)
        val orderPayMapperTwo = PayInfoCombiner(2)
    }

    override fun accept(e: Throwable) = LogUtils.logThrowable(e)

    override fun apply(order: QrPayedOrderNew, payInfo: PayInfo): Any = when (mode) {
        0 -> PayResultMapper.qrPayedToScanPayResult(order, payInfo)
        else -> PayResultMapper.qrPayedToScanPayResult(order, payInfo)
    }
}
