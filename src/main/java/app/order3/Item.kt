/*
 * A menu item with id, disabled flag, inventory, limit, price and optional meal-point info. It
 * implements three interfaces, so one instance serves all three views.
 */
package app.order3

import app.model3.MenuItemDetails
import app.model3.MenuRemoteSubCategory
import app.model3.MenuItemSource

data class Item(
    override val affectedItems: List<String>,
    override val extra: Extra9,
    override val id: String,
    override val inventoryInfo: InventoryInfo13,
    override val isDisabled: Boolean,
    override val limitStrategy: LimitStrategy,
    override val mealPointInfo: MealPointInfo?,
    override val priceInfo: PriceInfo
): MenuItemSource, MenuItemDetails, MenuRemoteSubCategory
