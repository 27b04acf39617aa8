package app.order3

import api.input.DisplayType
import api.input.OrderType

/**
 * productInfos is an untyped ArrayList, so its elements need casts; priceText and
 * productTotalCountText may be null.
 */
data class OrderList(
    val displayName: String,
    val displayType: DisplayType,
    val orderNo: String,
    val orderTime: String,
    val orderType: OrderType,
    val priceText: String?,
    val productInfos: List<ProductInfo>,
    val productTotalCountText: String?,
    val status: Status3,
    val targetTime: String,
    val timeText: String
) {
    /** The orders list's names: an order with a target (reserved) time is grouped by it, else by its order time. */
    val reserveId: String get() = targetTime
    val reserveTime: String get() = targetTime
    val createTime: String get() = orderTime

    override fun toString(): String =
        "List(displayName=$displayName, displayType=$displayType, orderNo=$orderNo, orderTime=$orderTime, orderType=$orderType, priceText=$priceText, productInfos=$productInfos, productTotalCountText=$productTotalCountText, status=$status, targetTime=$targetTime, timeText=$timeText)"
}
