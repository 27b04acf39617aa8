/*
 * Turns the bill and order beans into the model objects used for bill display. Each function
 * builds a new model inside an apply block and copies fields across from the receiver, reached
 * through the labelled this. Legacy beans are marked with isLegacy true, while a dine-in
 * notification is marked non-legacy. That notification's accounts are split into paid parts and
 * discounts, which are then totalled into formatted cent strings. The charge converter reads
 * string resources through the application context, so that context must be set before it runs.
 */
package app.bill.convert

import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.beans.BillDetail
import com.lorrara.android.common.beans.BillDetailModel
import com.lorrara.android.common.beans.BillModel
import com.lorrara.android.common.beans.BillModelWrapper
import com.lorrara.android.common.beans.BillOrderDetailModel
import com.lorrara.android.common.beans.BillRefundStatus
import com.lorrara.android.common.beans.BillWrapper
import com.lorrara.android.common.beans.Charge
import com.lorrara.android.common.beans.ChargeModel
import com.lorrara.android.common.beans.NotificationDineInBill
import com.lorrara.android.common.beans.OrderDetail
import com.lorrara.android.common.beans.PayItemModel
import com.lorrara.android.common.beans.PayItemModelNew
import com.lorrara.android.common.beans.RefundDetail
import com.lorrara.android.common.beans.TransOrderV3
import com.lorrara.android.common.utils.DateUtils2
import com.lorrara.android.common.utils.StringUtils

/**
 * Converters from the legacy bill beans to the bill models.
 */


fun BillDetail.toBillDetailModel(): BillDetailModel {
    return BillDetailModel().apply {
        isLegacy = true
        billSource = this@toBillDetailModel.billSource
        type = this@toBillDetailModel.type
        createTime = this@toBillDetailModel.createTime
        label = this@toBillDetailModel.label
        isShowPrice = this@toBillDetailModel.isShowPrice
        totalChangedInCent = this@toBillDetailModel.totalChangedInCent
        userChangedInCent = this@toBillDetailModel.userChangedInCent
        subsidyChangedInCent = this@toBillDetailModel.subsidyChangedInCent
        // Maps each content entry one-to-one, in order, to a PayItemModel of its subsidy name and
        // amount, with fixed flags true and false. The call has no null check on contentList.
        contentList = this@toBillDetailModel.contentList.map {
            PayItemModel(
                it.subsidyName,
                it.amountInCent,
                true,
                false
            )
        }
        specialAccountChangedList = this@toBillDetailModel.specialAccountChangedList
        remark = this@toBillDetailModel.remark
        transOrder = this@toBillDetailModel.transOrder
        orderReferenceId = this@toBillDetailModel.orderReferenceId
        orderUniqueId = this@toBillDetailModel.orderUniqueId
        orderBillSource = this@toBillDetailModel.orderBillSource
        isShouldMergeUserPaidPart = this@toBillDetailModel.isShouldMergeUserPaidPart
    }
}

fun BillWrapper.toBillModelWrapper(): BillModelWrapper {
    return BillModelWrapper().apply {
        isHasMore = this@toBillModelWrapper.isHasMore
        lastUniqueId = this@toBillModelWrapper.lastUniqueId
        // A null source list becomes an empty list, so the wrapper's list is never null after
        // conversion.
        list = this@toBillModelWrapper.list?.map { bill ->
            BillModel().apply {
                isLegacy = true
                uniqueId = bill.uniqueId
                referenceId = bill.referenceId
                label = bill.label
                createTime = bill.createTime
                amountInCent = bill.amountInCent
                userPaidInCent = bill.userPaidInCent
                billType = bill.billType
                indicators = bill.indicators
                mealPoint = bill.mealPoint
                isShowPrice = bill.isShowPrice
                validFrom = bill.validFrom
                validTo = bill.validTo
                billSource = bill.billSource
                billPage = bill.billPage
                specialAccountUserId = bill.specialAccountUserId
            }
        } ?: emptyList()
    }
}

fun OrderDetail.toBillOrderDetailModel(): BillOrderDetailModel {
    return BillOrderDetailModel().apply {
        isLegacy = true
        billSource = this@toBillOrderDetailModel.billSource
        billNumber = this@toBillOrderDetailModel.billNumber
        isDeleted = this@toBillOrderDetailModel.isDeleted
        isShowPrice = this@toBillOrderDetailModel.isShowPrice
        price = this@toBillOrderDetailModel.price
        progressList = this@toBillOrderDetailModel.progressList
        dishList = this@toBillOrderDetailModel.dishList
        label = this@toBillOrderDetailModel.label
        // Picks which time to show. When billSource is exactly "corpOrderUser", targetTime is
        // used; for any other source, including null, createTime is used.
        timestamp = if ("corpOrderUser" == this@toBillOrderDetailModel.billSource) {
            this@toBillOrderDetailModel.targetTime
        } else {
            this@toBillOrderDetailModel.createTime
        }
    }
}

/**
 * The amount is formatted from cents only when the bill shows prices; otherwise it is masked as
 * "*".
 */
fun RefundDetail.toBillRefundStatus(billShowPrice: Boolean): BillRefundStatus {
    return BillRefundStatus(
        status,
        if (billShowPrice) StringUtils.formatCents(amount.amount) else "*"
    )
}

fun Charge.toChargeModel(): ChargeModel {
    return ChargeModel().apply {
        type = this@toChargeModel.type
        label = this@toChargeModel.label
        amount = this@toChargeModel.amount
        timestamp = this@toChargeModel.createTime
        remark = this@toChargeModel.remark
        // A null meal list becomes an empty list.
        mealList = this@toChargeModel.mealList ?: emptyList()
        // The !! throws if the application context has not been set yet.
        val context = MyApplication.appContext!!
        val expire = this@toChargeModel.expire
        val validFrom = this@toChargeModel.validFrom
        val validTo = this@toChargeModel.validTo
        // Builds the validity text from expire. Weekly, cycle and monthly charges show a
        // start-to-end range, and till and daily show only the end date, all as yyyy.MM.dd. Always
        // uses a fixed string, and any other value gives an empty string.
        period = when (expire) {
            "always" -> context.getString(2131951814)
            "weekly", "cycle", "monthly" -> context.getString(
                2131952087,
                DateUtils2.formatDate(validFrom, "yyyy.MM.dd"),
                DateUtils2.formatDate(validTo, "yyyy.MM.dd")
            )

            "till" -> context.getString(
                2131953235,
                DateUtils2.formatDate(validTo, "yyyy.MM.dd")
            )

            "daily" -> context.getString(
                2131952088,
                DateUtils2.formatDate(validTo, "yyyy.MM.dd")
            )

            else -> ""
        }
    }
}

fun NotificationDineInBill.toDineInBillDetailModel(): BillDetailModel {
    // Only type 1 counts as a refund; every other value is treated as consume.
    val isRefund = 1 == type
    // The bill's order, not the model's own order property that the apply block below would see.
    val order = this.order

    return BillDetailModel().apply {
        isLegacy = false
        billSource = "libraBill"
        // this.type is the model's property, while type on the right of the line above is the
        // notification's.
        this.type = if (isRefund) "refund" else "consume"
        createTime = successTime.toLong()
        label = order.restaurant
        isShowPrice = true
        transOrderV3 = TransOrderV3().apply {
            totalChangedInCent = order.totalPrice.toInt()
            billNumber = order.orderNo
            label = order.restaurant
            orderTime = order.createTime.toLong()
            isDeleted = order.isFullRefund
        }

        // Accounts of type 5 are discounts; all others are paid parts of the bill.
        val grouped = accounts.groupBy { it.accountType == 5 }
        val payItems = ArrayList<PayItemModelNew>()
        // sumOf also fills payItems as a side effect, in account order. For example, paid accounts
        // of 1200 and 300 give a totalAmount of 1500.
        val totalAmount = grouped[false]?.sumOf { account ->
            val amount = account.amount.toInt()
            payItems.add(PayItemModelNew(account.name, StringUtils.formatCents(amount)))
            amount
        } ?: 0
        detailList = payItems
        totalPrice = StringUtils.formatCents(totalAmount)

        // isDiscount and discountDetailList are set only when at least one discount account
        // exists; otherwise they keep the model's defaults.
        val discountAmount = grouped[true]?.let { discounts ->
            isDiscount = true
            discountDetailList = ArrayList()
            discounts.sumOf { account ->
                val amount = account.amount.toInt()
                // Discount lines are shown negated, so an amount of 500 is listed as the formatted
                // value of -500, while the positive 500 is added to the sum.
                discountDetailList.add(PayItemModelNew(account.name, StringUtils.formatCents(-amount)))
                amount
            }
        } ?: 0
        // Adds discounts back onto the paid total to give the price before discount. For example,
        // 1500 paid plus 500 in discounts gives an orderPrice formatted from 2000.
        orderPrice = StringUtils.formatCents(totalAmount + discountAmount)
    }
}
