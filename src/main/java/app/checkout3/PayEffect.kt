/*
 * An OrderEffect carrying an order number, sent when the cart check for OrderEventWithCart
 * succeeds.
 */
package app.checkout3

data class PayEffect(
    val orderNo: String?
) : OrderEffect
