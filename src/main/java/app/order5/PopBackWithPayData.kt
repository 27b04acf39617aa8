/*
 * Writes a pay result into a SavedStateHandle under five fixed keys, with both booleans going
 * through putStateBoolean. These names must match the ones read back for PayBackData.
 */
package app.order5

import androidx.lifecycle.SavedStateHandle
import api.input.OrderType
import app.cart.detail.putStateBoolean

class PopBackWithPayData(
    val orderType: OrderType,
    val orderNo: String,
    val payStatusMessage: String?,
    val payStatus: Boolean,
    val isCreditPay: Boolean
) : (SavedStateHandle) -> Unit {
    override fun invoke(p1: SavedStateHandle) {
        p1.putStateBoolean("payStatus", payStatus)
        p1["orderType"] = orderType
        p1["orderNo"] = orderNo
        p1["payStatusMessage"] = payStatusMessage
        p1.putStateBoolean("isCreditPay", isCreditPay)
    }
}
