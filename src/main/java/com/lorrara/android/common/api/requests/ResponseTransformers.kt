package com.lorrara.android.common.api.requests

import app.bill.convert.toBillModelWrapper
import com.lorrara.android.common.beans.BillWrapper
import io.reactivex.functions.Function

/**
 * The response mappers under the names the balance pages give them: the meal-point ones are
 * ResponseAdapter's own instances; specialTransactions turns a page of special account
 * transactions into the rows of the bill page.
 */
object ResponseTransformers {
    @JvmField
    val mealPointShow = ResponseAdapter.mealPointBalanceModel

    @JvmField
    val mealPointTransactions = ResponseAdapter.mealPointBillWrapper

    @JvmField
    val mealPointDetail = ResponseAdapter.chargeModel

    @JvmField
    val specialTransactions = Function<Any?, Any?> { ResponseAdapter.balanceAndBill.apply((it as BillWrapper).toBillModelWrapper()) }
}
