/*
 * Order effect that carries only an order number.
 */
package app.order.detail2

data class CopyOrderNoEffect(
    val orderNo: String,
) : OrderEffect
