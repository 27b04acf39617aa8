/*
 * Joins CartItem with MenuRemoteDish, restating CartItem's members unchanged, so implementers
 * supply each once.
 */
package app.model3

interface CartItemFlags : CartItem, MenuRemoteDish {
    override val constraint: Any?
    override val defaultCount: Int
    override val inventoryInfo: Any?
    override val isDefault: Boolean
    override val priceInfo: Any?
    override val id: String
    override val name: String
}
