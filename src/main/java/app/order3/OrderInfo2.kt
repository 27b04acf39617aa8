/*
 * Holds an order summary: order and pay status, target time, an optional actual price, optional
 * unpaid details, and per-restaurant and per-section lists. Both lists are non-null, so an order
 * without entries carries empty lists.
 */
package app.order3

import api.input.OrderStatus
import api.input.PayStatus
import app.model3.OrderInfoBase

/**
 * 订单摘要信息
 */
data class OrderInfo2(
    override val actualPrice: String?,
    override val orderStatus: OrderStatus,
    override val payStatus: PayStatus,
    override val restaurantOrderInfos: List<RestaurantOrderInfo2>,
    override val sectionInfos: List<SectionInfoWrapper>,
    override val targetTime: String,
    override val unpaidInfo: UnpaidInfo2?
) : OrderInfoBase {
    override fun toString() =
        "OrderInfo(actualPrice=$actualPrice, orderStatus=$orderStatus, payStatus=$payStatus, restaurantOrderInfos=$restaurantOrderInfos, sectionInfos=$sectionInfos, targetTime=$targetTime, unpaidInfo=$unpaidInfo)"
}
