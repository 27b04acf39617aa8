/*
 * Holds one cafeteria menu item as an immutable value and exposes it through the CartItem,
 * MenuRemoteDish and CartItemFlags interfaces. It maps itemId and itemName onto the id and name
 * members those interfaces expect. Equality, hashing and the string form all walk the same nine
 * constructor fields in the same order. Two items are therefore interchangeable in sets or as map
 * keys only when every field matches, including the nullable constraint, inventory, price and
 * extra parts.
 */
package app.order3

import app.model3.CartItem
import app.model3.CartItemFlags
import app.model3.InventoryInfoBase
import app.model3.MenuRemoteDish
import app.model3.PriceInfo
import app.model3.ConstraintInfo

class CafeteriaItem(
    override val constraint: Constraint2?,
    override val defaultCount: Int,
    val extra: BarCodeQuantity?,
    val itemId: String,
    override val inventoryInfo: InventoryInfo4?,
    override val isDefault: Boolean,
    val isDisabled: Boolean,
    val itemName: String,
    override val priceInfo: AlternativePriceInfo?
) : CartItem, MenuRemoteDish, CartItemFlags {





    /**
     * Compares all nine fields, so a difference in isDisabled or defaultCount alone makes two
     * items with the same itemId unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CafeteriaItem) return false

        if (constraint != other.constraint) return false
        if (defaultCount != other.defaultCount) return false
        if (extra != other.extra) return false
        if (itemId != other.itemId) return false
        if (inventoryInfo != other.inventoryInfo) return false
        if (isDefault != other.isDefault) return false
        if (isDisabled != other.isDisabled) return false
        if (itemName != other.itemName) return false
        if (priceInfo != other.priceInfo) return false

        return true
    }

    override val id: String get() =  itemId

    override val name: String get() =  itemName

    /**
     * Folds the same nine fields as equals with the usual multiply-by-31 step, counting each null
     * nullable field as 0, so equal items always hash alike.
     */
    override fun hashCode(): Int {
        var result = constraint?.hashCode() ?: 0
        result = 31 * result + defaultCount.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + itemId.hashCode()
        result = 31 * result + (inventoryInfo?.hashCode() ?: 0)
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + isDisabled.hashCode()
        result = 31 * result + itemName.hashCode()
        result = 31 * result + (priceInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Item(" +
            "constraint=" + constraint +
            ", defaultCount=" + defaultCount +
            ", extra=" + extra +
            ", id=" + itemId +
            ", inventoryInfo=" + inventoryInfo +
            ", isDefault=" + isDefault +
            ", isDisabled=" + isDisabled +
            ", name=" + itemName +
            ", priceInfo=" + priceInfo +
            ")"
    }
}
