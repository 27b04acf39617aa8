/*
 * Holds one debt order's display fields: name, type, order times, status and product lines, with
 * nullable price and total count texts.
 */
package app.order3

import api.input.DisplayType
import api.input.OrderType

data class DebtOrder(
    val displayName: String,
    val displayType: DisplayType,
    val orderNo: String,
    val orderTime: String,
    val orderType: OrderType,
    val priceText: String?,
    val productInfos: List<ProductInfo>,
    val productTotalCountText: String?,
    val status: Status2,
    val targetTime: String,
    val timeText: String
) {
    /**
     * Prints under the UserDebtOrderUIListV1 label rather than the class name, listing every
     * constructor field in declaration order.
     */
    override fun toString(): String =
        "UserDebtOrderUIListV1(displayName=$displayName, displayType=$displayType, orderNo=$orderNo, orderTime=$orderTime, orderType=$orderType, priceText=$priceText, productInfos=$productInfos, productTotalCountText=$productTotalCountText, status=$status, targetTime=$targetTime, timeText=$timeText)"
}
