package app.order.model

/** One labelled line of an order's details: its [title] and the [content] shown beside it. */
data class OrderContentDisplay(val title: String, val content: String)
