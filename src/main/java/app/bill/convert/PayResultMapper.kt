/*
 * Converts three kinds of payment record into a ScanPayResultModel, which holds a title, an
 * amount, a time, an order or bill number, and a list of labeled rows with formatted prices. Each
 * method chooses its source fields and then builds the rows in a fixed order. When discount
 * entries exist, a discount header row comes first, followed by those entries and then the
 * ordinary entries. The dine-in and QR mappers also insert a divider row after the discount
 * entries. Only the QR mapper derives a refund status and attaches it to the result after
 * construction.
 */
package app.bill.convert

import app.ui5.CollectionUtils2
import com.lorrara.android.R
import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.beans.Bill
import com.lorrara.android.common.beans.DineinOrder
import com.lorrara.android.common.beans.PayInfo
import com.lorrara.android.common.beans.PayItemModelNew
import com.lorrara.android.common.beans.PayItemModelNewDivider
import com.lorrara.android.common.beans.QrPayedOrderNew
import com.lorrara.android.common.beans.RefundStatus
import com.lorrara.android.common.beans.ScanPayResultModel
import com.lorrara.android.common.utils.StringUtils

/**
 * Maps bill and order beans into [ScanPayResultModel] (the UI-friendly result bean).
 */
object PayResultMapper {

    /**
     * Map a [Bill] (v3 / v2 / legacy payload) into a [ScanPayResultModel].
     * Picks the v3 branch when [Bill.v3] is present, otherwise falls back to v2 / legacy.
     */
    @JvmStatic
    fun toScanPayResult(bill: Bill): ScanPayResultModel {
        // The v3 payload takes precedence over v2. The top-level legacy fields are used only when
        // both are null.
        if (bill.v3 == null) {
            if (bill.v2 == null) {
                val items = ArrayList<PayItemModelNew>()
                // Parts with a value of zero or less produce no row, so a legacy bill may end up
                // with an empty row list.
                if (bill.corpPaid > 0) {
                    items.add(PayItemModelNew(MyApplication.getStringOrEmpty(R.string.corp_part), StringUtils.formatPrice(bill.corpPaid)))
                }
                if (bill.userPaid > 0) {
                    items.add(PayItemModelNew(MyApplication.getStringOrEmpty(R.string.user_part), StringUtils.formatPrice(bill.userPaid)))
                }
                return ScanPayResultModel(bill.description, bill.sum, bill.timestamp, bill.bill, items)
            }
            val items = ArrayList<PayItemModelNew>()
            val v2 = bill.v2
            val contentList = v2.contentList
            if (contentList != null) {
                for (c in contentList) {
                    items.add(PayItemModelNew(c.subsidyName, StringUtils.formatPrice(c.amountInCent)))
                }
            }
            // If the user changed amount is zero or negative, no user-side rows are added at all.
            if (v2.userChangedInCent > 0) {
                val specialChangedList = v2.specialAccountChangedList
                // The user amount is shown as one merged row when the merge flag is set or no
                // special accounts exist. Otherwise, each special account gets its own row instead
                // of the merged row.
                if (v2.isShouldMergeUserPaidPart || specialChangedList == null || specialChangedList.isEmpty()) {
                    items.add(PayItemModelNew(MyApplication.getStringOrEmpty(R.string.user_part), StringUtils.formatPrice(v2.userChangedInCent)))
                } else {
                    val changedList = v2.specialAccountChangedList
                    if (changedList != null) {
                        for (c in changedList) {
                            items.add(PayItemModelNew(c.name, StringUtils.formatPrice(c.amountInCent)))
                        }
                    }
                }
            }
            return ScanPayResultModel(v2.label, v2.totalChangedInCent, v2.createTime, v2.transOrder.billNumber, items)
        }
        val v3 = bill.v3
        val contentList = v3.contentList
        // groupBy keeps the original order within each group and creates no empty groups. A key
        // with no entries therefore returns null, and its block below is skipped.
        val groupedByDiscount = contentList.groupBy { it.isDiscount }
        val discountItems = groupedByDiscount[true]
        val normalItems = groupedByDiscount[false]
        val changedInCent = v3.transOrder.totalChangedInCent
        val items = ArrayList<PayItemModelNew>()
        if (discountItems != null) {
            // The header row shows the transaction's total changed amount, not the sum of the
            // discount entries that follow it.
            items.add(PayItemModelNew(MyApplication.getStringOrEmpty(R.string.discount_text), StringUtils.formatPrice(changedInCent)))
            for (c in discountItems) {
                items.add(PayItemModelNew(c.name, StringUtils.formatPrice(c.amountInCent)))
            }
        }
        if (normalItems != null) {
            for (c in normalItems) {
                items.add(PayItemModelNew(c.name, StringUtils.formatPrice(c.amountInCent)))
            }
        }
        return ScanPayResultModel(v3.label, changedInCent, v3.transactionTime, v3.transOrder.billNumber, items)
    }

    /**
     * Map a [DineinOrder] payment record into a [ScanPayResultModel].
     */
    @JvmStatic
    fun dineinToScanPayResult(order: DineinOrder): ScanPayResultModel {
        val priceCent = order.order.price.toInt()
        val restaurantName = order.order.restaurant
        val dateTime = order.order.targetTime.toLong()
        val orderNo = order.order.orderNo
        val accounts = order.payment.payAccounts
        // Accounts whose accountType is 5 are treated as discounts. Every other account becomes an
        // ordinary paid row.
        val groupedByDiscount = accounts.groupBy { it.accountType == 5 }
        val discountList = groupedByDiscount[true]
        val paidList = groupedByDiscount[false]
        val items = ArrayList<PayItemModelNew>()
        if (discountList != null) {
            // The discount header shows the whole order price.
            items.add(PayItemModelNew(MyApplication.getStringOrEmpty(R.string.discount_text), StringUtils.formatPrice(priceCent)))
            for (da in discountList) {
                items.add(PayItemModelNew(da.name, StringUtils.formatPrice(da.amount.toInt())))
            }
            items.add(PayItemModelNewDivider("", ""))
        }
        if (paidList != null) {
            for (da in paidList) {
                items.add(PayItemModelNew(da.name, StringUtils.formatPrice(da.amount.toInt())))
            }
        }
        return ScanPayResultModel(restaurantName, priceCent, dateTime, orderNo, items)
    }

    /**
     * Map a new-style scan / QR payment record ([QrPayedOrderNew] + [PayInfo])
     * into a [ScanPayResultModel].
     */
    @JvmStatic
    fun qrPayedToScanPayResult(order: QrPayedOrderNew, payInfo: PayInfo): ScanPayResultModel {
        // Any nonzero refund, of either sign, marks the order as refunded. It is a full refund
        // only when the refund's magnitude equals totalPaid. With no refund, the status is Paid if
        // totalPaid covers totalPrice, and NeedPolling otherwise. For example, totalPaid 1000 with
        // refund -1000 gives AllRefund, and refund -300 gives PartialRefund.
        val refundStatus = if (kotlin.math.abs(order.refund) > 0) {
            if (kotlin.math.abs(order.refund) == order.totalPaid) {
                RefundStatus.AllRefund
            } else {
                RefundStatus.PartialRefund
            }
        } else if (order.totalPaid >= order.totalPrice) {
            RefundStatus.Paid
        } else {
            RefundStatus.NeedPolling
        }
        // The refund is added to the paid amount. For example, totalPaid 1000 and refund -300 give
        // 700. This figure is used as both the header amount and the discount header price.
        val priceCent = order.totalPaid + order.refund
        val restaurantName = order.restaurantName
        val dateTime = order.targetTime
        val orderNo = order.orderNo
        // Only slips with status 2 contribute. Their accounts are flattened into one list, in slip
        // order.
        val paidAccounts = payInfo.paymentSlips.filter { it.status == 2 }
            .fold(ArrayList<PayInfo.Account>()) { acc, slip ->
                acc.addAll(slip.accounts)
                acc
            }
        // Refund slips are filtered and flattened the same way, giving the pool that each paid
        // account is matched against by id.
        val refundAccounts = payInfo.refundSlips.filter { it.status == 2 }
            .fold(ArrayList<PayInfo.Account>()) { acc, slip ->
                acc.addAll(slip.accounts)
                acc
            }
        val groupedByDiscount = paidAccounts.groupBy { it.type == 5 }
        val discountList = groupedByDiscount[true]
        val paidList = groupedByDiscount[false]
        val items = ArrayList<PayItemModelNew>()
        // Because groupBy never creates empty groups, this check is true exactly when the null
        // check below passes.
        if (CollectionUtils2.isNotEmpty(discountList)) {
            items.add(PayItemModelNew(MyApplication.getStringOrEmpty(R.string.discount_text), StringUtils.formatPrice(priceCent)))
        }
        // Each account shows its paid amount minus the amount refunded to the same account id.
        if (discountList != null) {
            for (pa in discountList) {
                // Only the first refund account with a matching id is subtracted. Any later refund
                // accounts with the same id are ignored.
                val refundAccount = refundAccounts.find { it.id == pa.id }
                val refundAmount = if (refundAccount == null) {
                    0
                } else {
                    // A missing or non-integer refund amount counts as zero. For example, a paid
                    // amount of 500 with a refund of 200 gives a row of 300.
                    refundAccount.amount?.amount?.toIntOrNull() ?: 0
                }
                items.add(PayItemModelNew(pa.name, StringUtils.formatPrice(pa.amount.amount.toInt() - refundAmount)))
            }
            items.add(PayItemModelNewDivider("", ""))
        }
        if (paidList != null) {
            for (pa in paidList) {
                val refundAccount = refundAccounts.find { it.id == pa.id }
                val refundAmount = if (refundAccount == null) {
                    0
                } else {
                    refundAccount.amount?.amount?.toIntOrNull() ?: 0
                }
                items.add(PayItemModelNew(pa.name, StringUtils.formatPrice(pa.amount.amount.toInt() - refundAmount)))
            }
        }
        val result = ScanPayResultModel(restaurantName, priceCent, dateTime, orderNo, items)
        // The refund status is set on the result after it is built, because the constructor does
        // not take it.
        result.qrPayStatus = refundStatus
        return result
    }
}
