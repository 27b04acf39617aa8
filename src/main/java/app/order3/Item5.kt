/*
 * Describes one selectable dish entry with its constraint, default count, inventory, price
 * alternative and disabled flag. Its fields are shared through the CartItem, MenuRemoteDish and
 * CartItemFlags interfaces.
 */
package app.order3

import app.model3.CartItem
import app.model3.CartItemFlags
import app.model3.MenuRemoteDish

data class Item5(
    override val constraint: Constraint8?,
    override val defaultCount: Int,
    val extra: Extra7?,
    override val id: String,
    override val inventoryInfo: InventoryInfo12?,
    override val isDefault: Boolean,
    val isDisabled: Boolean,
    override val name: String,
    override val priceInfo: PriceAlternativeInfo?,
) : CartItem,
    MenuRemoteDish,
    CartItemFlags {
    /**
     * toString labels the entry Item and lists every property, printing null for any absent
     * nullable one.
     */
    override fun toString(): String =
        "Item(constraint=$constraint, defaultCount=$defaultCount, extra=$extra, id=$id, inventoryInfo=$inventoryInfo, isDefault=$isDefault, isDisabled=$isDisabled, name=$name, priceInfo=$priceInfo)"
}
