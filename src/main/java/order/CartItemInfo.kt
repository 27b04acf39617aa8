package order

/** A cart line as a badge shows it: the item's id, name and count. */
data class CartItemInfo(val id: String, val name: String, val count: Int)
