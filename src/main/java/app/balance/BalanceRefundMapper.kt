/*
 * Converts a NewUserBill into a BalanceRefundModel for an RxJava map step. Each bill info becomes
 * a refund item row with its amount formatted from cents. The bill's own status, amount, failed
 * amount and parsed time, formatted as yyyy.MM.dd HH:mm, fill the header.
 */
package app.balance

import com.lorrara.android.common.beans.BalanceRefundItemModel
import com.lorrara.android.common.beans.BalanceRefundModel
import com.lorrara.android.common.beans.NewUserBill
import com.lorrara.android.common.utils.DateUtils2
import com.lorrara.android.common.utils.StringUtils
import app.bill.convert.CommonUtils
import io.reactivex.functions.Function

object BalanceRefundMapper : Function<Any?, Any> {
    override fun apply(t1: Any): Any {
        val newUserBill = t1 as NewUserBill
        val bill = newUserBill.getBill()
        val billInfos = newUserBill.getBillInfos()
        val list = if (billInfos != null) {
            billInfos.map { billInfo ->
                BalanceRefundItemModel(
                    billInfo!!.getTradeStatus(),
                    billInfo.getPaymentMethodName(),
                    billInfo.getExternalTradeNo(),
                    StringUtils.formatCents(billInfo.getAmount().getAmount())
                )
            }
        } else {
            emptyList()
        }
        // Only the final row is flagged as last. With null bill infos the list is empty, and
        // nothing is flagged.
        list.lastOrNull()?.setLast(true)
        val tradeStatus = bill.getTradeStatus()
        val amount = bill.getAmount().getAmount()
        val amount1 = bill.getFailedAmount().getAmount()
        val parseBillTime = CommonUtils.parseTime(bill.getTime())
        return BalanceRefundModel(
            tradeStatus, amount, amount1, DateUtils2.formatTimestamp(parseBillTime, "yyyy.MM.dd HH:mm"),
            list
        )
    }
}
