/*
 * Holds a user order number, a checkout flag and an optional payment slip.
 */
package app.order3

data class SmartBuffetPayByOrderNoV1(
    val isArouseCheckout: Boolean,
    val paymentSlip: PaymentSlip2?,
    val userOrderNo: String
)
