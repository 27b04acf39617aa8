package com.lorrara.android.ktx

import com.lorrara.android.common.beans.BillDetailModel
import com.lorrara.android.common.beans.BillDishItem
import com.lorrara.android.common.beans.BillModel
import com.lorrara.android.common.beans.BillOrderDetailModel
import com.lorrara.android.common.beans.ChargeModel

/**
 * A non-legacy recharge bill's charge, assembled from the fields the bill carries (no request):
 * its source as the type, its display name as the label, its amount, time and validity period.
 */
fun chargeFrom(bill: BillModel): ChargeModel = ChargeModel().apply {
    type = bill.rechargeSourceDisplayName
    label = bill.displayName
    amount = bill.amountInCent
    timestamp = bill.createTime
    period = bill.rechargeValidityPeriod.period
}

/**
 * A new-payment bill's order, as the order page shows it: from the bill's order (its price the
 * sum of the total price amounts, its dishes, progress and time) or, without one, from its v3
 * transaction order.
 */
fun from(model: BillDetailModel): BillOrderDetailModel {
    val detail = BillOrderDetailModel()
    detail.billSource = model.billSource
    detail.label = model.label
    detail.isShowPrice = model.isShowPrice
    val order = model.order
    if (order == null) {
        val transOrderV3 = model.transOrderV3
        if (transOrderV3 != null) {
            detail.price = transOrderV3.totalChangedInCent
            detail.billNumber = transOrderV3.billNumber
            detail.isDeleted = transOrderV3.isDeleted
            detail.timestamp = transOrderV3.orderTime
        }
        return detail
    }
    detail.price = order.totalPriceAmountList.sumOf { it.amount }
    detail.billNumber = order.billNumber
    detail.isDeleted = order.isDeleted
    detail.progressList = order.progressList
    detail.dishList = order.dishList.map { dish ->
        BillDishItem().apply {
            label = dish.name
            count = dish.count
            totalPrice = dish.totalPrice.amount
            isLegacyPay = false
        }
    }
    detail.timestamp = if ("corpOrderUser" == model.billSource) order.targetTime * 1000L else order.orderTime * 1000L
    return detail
}
