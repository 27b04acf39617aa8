/*
 * An immutable cart and menu item record that carries constraint, inventory, price and extra data
 * and exposes them through the CartItem, MenuRemoteDish and CartItemFlags interfaces.
 */
package app.order3

import app.model3.CartItem
import app.model3.CartItemFlags
import app.model3.MenuRemoteDish

data class ConstrainedItem constructor(
    override val constraint: Constraint4?,
    override val defaultCount: Int,
    val extra: Extra2?,
    override val id: String,
    override val inventoryInfo: InventoryInfo5?,
    override val isDefault: Boolean,
    val isDisabled: Boolean,
    override val name: String,
    override val priceInfo: PriceAlternatives?,
) : CartItem, MenuRemoteDish, CartItemFlags {
    /**
     * Labels the output "Item" instead of the class name and lists every constructor field in
     * declaration order.
     */
    override fun toString(): String =
        "Item(constraint=$constraint, defaultCount=$defaultCount, extra=$extra, id=$id, " +
            "inventoryInfo=$inventoryInfo, isDefault=$isDefault, isDisabled=$isDisabled, name=$name, " +
            "priceInfo=$priceInfo)"
}
