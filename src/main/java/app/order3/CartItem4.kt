/*
 * Carries one cart line as an immutable value behind three model interfaces. Equality, hashing and
 * copy come from all eight constructor properties, and only mealPointInfo may be null.
 */
package app.order3

import app.model3.CartItemData
import app.model3.Disableable
import app.model3.MenuRemoteSubCategory

data class CartItem4(
        override val affectedItems: List<String>,
        override val extra: ExtraInfo5,
        override val id: String,
        override val inventoryInfo: InventoryInfo9,
        override val isDisabled: Boolean,
        override val limitStrategy: LimitStrategy8,
        override val mealPointInfo: MealPointPriceInfo2?,
        override val priceInfo: PriceAlternativesHolder
) : CartItemData, Disableable, MenuRemoteSubCategory {
    /**
     * The label reads Item rather than CartItem4, but every property is still listed.
     */
    override fun toString(): String {
        return "Item(affectedItems=$affectedItems, extra=$extra, id=$id, inventoryInfo=$inventoryInfo, isDisabled=$isDisabled, limitStrategy=$limitStrategy, mealPointInfo=$mealPointInfo, priceInfo=$priceInfo)"
    }
}
