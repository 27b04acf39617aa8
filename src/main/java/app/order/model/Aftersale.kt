package app.order.model

/** An after-sale as the detail page's reducer reads it: whether its reminder shows. */
data class Aftersale(val reminder: Boolean)
