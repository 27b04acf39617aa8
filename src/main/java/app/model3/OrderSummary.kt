package app.model3

import api.input.OrderStatus
import api.input.PayStatus

/**
 * Payment and order status are separate types; tags and options are raw Lists.
 */
interface OrderSummary {
    val actualPrice: String?
    val orderStatus: OrderStatus
    val payStatus: PayStatus
    val restaurantOrderInfos: List<*>
    val sectionInfos: List<*>
    val targetTime: String
    val unpaidInfo: Any?
}
