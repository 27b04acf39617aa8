package app.order5

import api.input.OrderType

/**
 * A payment outcome. Only message may be null; success and isCreditPay are always set.
 */
data class PayBackData(
    val orderType: OrderType,
    val orderNo: String,
    val success: Boolean,
    val message: String?,
    val isCreditPay: Boolean
)
