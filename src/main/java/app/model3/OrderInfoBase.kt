/*
 * Summarizes an order's status, payment state, price and target time, with per-restaurant and
 * per-section lists.
 */
package app.model3

import api.input.OrderStatus
import api.input.PayStatus
import app.order3.SectionInfoWrapper
import app.order3.RestaurantOrderInfo2
import app.order3.UnpaidInfo2

interface OrderInfoBase {
    /**
     * A nullable String rather than a number; nothing here parses it.
     */
    val actualPrice: String?
    val orderStatus: OrderStatus
    val payStatus: PayStatus
    val restaurantOrderInfos: List<RestaurantOrderInfo2>
    val sectionInfos: List<SectionInfoWrapper>
    val targetTime: String
    val unpaidInfo: UnpaidInfo2?
}
