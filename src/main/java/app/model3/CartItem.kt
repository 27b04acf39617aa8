package app.model3

/**
 * priceSet, stock and level are narrowed by MenuRemoteDish and CartItemFlags.
 */
interface CartItem {
    val constraint: Any?
    val defaultCount: Int
    val inventoryInfo: Any?
    val isDefault: Boolean
    val priceInfo: Any?
    val id: String
    val name: String
}
