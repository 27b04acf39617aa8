package com.lorrara.android.ktx

import com.lorrara.android.common.beans.BillModel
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
