/*
 * Carries a payment result: order number, success, optional message, credit flag.
 */
package app.order.detail2

data class PayFinishEvent(
    val orderNo: String,
    val success: Boolean,
    val message: String?,
    val creditPay: Boolean
) : OrderEvent
