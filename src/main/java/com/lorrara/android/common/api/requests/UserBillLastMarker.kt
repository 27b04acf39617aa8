package com.lorrara.android.common.api.requests

import com.lorrara.android.common.beans.NewUserBill

object UserBillLastMarker : io.reactivex.functions.Function<Any?, Any> {
    override fun apply(t: Any): Any {
        val wrapper = t as NewUserBill

        if (wrapper.bill.tradeType == "RechargeRefund" && wrapper.billInfos.size > 0) {
            // Marks the last bill info of a refund, if there is one.
            val billInfo = wrapper.billInfos.get(wrapper.billInfos.size - 1) as NewUserBill.BillInfo
            billInfo.isLast = true
        }

        return wrapper
    }
}
