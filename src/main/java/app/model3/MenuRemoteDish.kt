package app.model3

/**
 * All three overrides narrow CartItem's returns; CartItemFlags narrows stock() again.
 */
interface MenuRemoteDish : CartItem {
    override val constraint: Any?
    override val defaultCount: Int
    override val inventoryInfo: Any?
    override val isDefault: Boolean
    override val priceInfo: Any?
    override val id: String
    override val name: String
}
