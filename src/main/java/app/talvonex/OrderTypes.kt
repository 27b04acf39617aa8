package app.talvonex

import api.input.OrderType

/** Whether the order is a cafeteria smart-buffet one (paid at once by its order number). */
fun isCafeteriaSmartBuffet(type: OrderType): Boolean = type == OrderType.CafeteriaSmartBuffet

@JvmName("isCafeteriaSmartBuffetOf")
fun OrderType.isCafeteriaSmartBuffet(): Boolean = isCafeteriaSmartBuffet(this)

/** Whether the order is a takeaway one. */
fun isTakeaway(type: OrderType): Boolean = type == OrderType.Takeaway
