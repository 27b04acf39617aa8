package model

/** A dish of a restaurant's menu: its restaurant and product ids (remarks are keyed by both) and whether it is selected. */
data class DishItem(val restaurantId: String, val productId: String, val selected: Boolean)
