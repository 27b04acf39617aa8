package app.product.model

/** A dish of the product feed (app.product.ui.LazyFeedContent): its id, name, the count in the cart and whether it can be ordered. */
data class DishItem(val id: String, val name: String, val count: Int, val available: Boolean)

fun DishItem.isAvailable(): Boolean = available
