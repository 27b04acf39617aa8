package app.order3

import api.input.OrderType

/**
 * Groups an order's number, its OrderType and its OrderInfo3; toString uses the label
 * UserOrderAftersaleApplyUIDetailV1 instead of the class name.
 */
data class OrderAftersaleApplyDetail(
    val orderInfo: OrderInfo3,
    val orderNo: String,
    val orderType: OrderType,
) {
    override fun toString(): String =
        "UserOrderAftersaleApplyUIDetailV1(orderInfo=$orderInfo, orderNo=$orderNo, orderType=$orderType)"
}
