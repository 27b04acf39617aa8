/*
 * Order event carrying an order number, which OrderDetailViewModel passes on to the screen as
 * CartAction.CopyOrderNo.
 */
package app.order.detail2

data class CopyOrderNoEvent(val orderNo: String) : OrderEvent
