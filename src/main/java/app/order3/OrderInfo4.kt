/*
 * Order summary for OrderSummary: order and payment statuses, a target time, per-restaurant and
 * per-section lists, and a price. actualPrice and unpaidInfo may be null, while both lists are
 * non-null but may be empty.
 */
package app.order3

import api.input.OrderStatus
import api.input.PayStatus
import app.model3.OrderSummary

data class OrderInfo4(
    override val actualPrice: String?,
    override val orderStatus: OrderStatus,
    override val payStatus: PayStatus,
    override val restaurantOrderInfos: List<RestaurantOrderInfo>,
    override val sectionInfos: List<SectionInfo>,
    override val targetTime: String,
    override val unpaidInfo: UnpaidInfo4?
) : OrderSummary {
    override fun toString(): String =
        "OrderInfo(actualPrice=$actualPrice, orderStatus=$orderStatus, payStatus=$payStatus, " +
            "restaurantOrderInfos=$restaurantOrderInfos, sectionInfos=$sectionInfos, targetTime=$targetTime, " +
            "unpaidInfo=$unpaidInfo)"
}
