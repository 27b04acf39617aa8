/*
 * Turns a balance refund notification into a display model: an overall status derived from the
 * requested and succeeded amounts, one row per refunded account, and the initiation time formatted
 * as "yyyy.MM.dd HH:mm". If the account list is null, the model gets an empty row list.
 */
package app.bill.convert

import com.lorrara.android.common.beans.BalanceRefundItemModel
import com.lorrara.android.common.beans.BalanceRefundModel
import com.lorrara.android.common.beans.NotificationBalanceRefund
import com.lorrara.android.common.utils.DateUtils2
import com.lorrara.android.common.utils.StringUtils

object BalanceRefundMapper {
    @JvmStatic
    fun toBalanceRefundModel(refund: NotificationBalanceRefund): BalanceRefundModel {
        val amountCent = refund.amount.toInt()
        val failedAmount = amountCent - refund.successAmount.toInt()
        // Status is "Fail" only when nothing succeeded. For example, amount 1000 and success 400
        // give failedAmount 600, so the status is "PartialSuccess". A success amount at or above
        // the total makes failedAmount zero or less, giving "Success".
        val status = when {
            failedAmount == refund.amount.toInt() -> "Fail"
            failedAmount > 0 -> "PartialSuccess"
            else -> "Success"
        }
        val items = refund.accounts?.let { list ->
            list.map { acc ->
                BalanceRefundItemModel(
                    when (acc.txStatus) {
                        // Any txStatus other than 0 or 1 leaves the row status as an empty string.
                        0 -> "Fail"
                        1 -> "Success"
                        else -> ""
                    },
                    acc.account.name,
                    acc.externalTradeNo,
                    StringUtils.formatPrice(acc.account.amount.toInt())
                )
            }
        } ?: emptyList()
        // Flags the final row so the list can render it differently. An empty list is left
        // untouched.
        items.lastOrNull()?.also { it.isLast = true }
        val totalAmount = refund.amount.toInt()
        val initiateTime = refund.initiateTime.toLong()
        return BalanceRefundModel(status, totalAmount, failedAmount, DateUtils2.formatTimestamp(initiateTime, "yyyy.MM.dd HH:mm"), items)
    }
}
