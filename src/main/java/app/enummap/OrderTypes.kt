package app.enummap

import api.input.OrderType

/** What the order card asks of an order's type. */
object OrderComponents {
    @JvmStatic
    fun isTakeaway(orderType: OrderType): Boolean = orderType == OrderType.Takeaway
}
