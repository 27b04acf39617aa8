/*
 * Pairs an order number with its OrderType; toString labels it OrderInfo.
 */
package app.order3

import api.input.OrderType

public data class OrderInfo5(
  public val orderNo: String,
  public val orderType: OrderType
) {
  public override fun toString(): String = "OrderInfo(orderNo=$orderNo, orderType=$orderType)"
}
