package app.order.model

/** A notice on an order's page, shown as a tappable chip. */
data class OrderNotice(val text: String)
