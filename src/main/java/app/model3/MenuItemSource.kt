/*
 * Matches MenuItemDetails member for member; neither interface extends the other.
 */
package app.model3

import app.order3.Extra9
import app.order3.InventoryInfo13
import app.order3.MealPointInfo
import app.order3.LimitStrategy
import app.order3.PriceInfo

interface MenuItemSource {
    val affectedItems: List<*>
    val extra: Extra9
    val id: String
    val inventoryInfo: InventoryInfo13
    val isDisabled: Boolean
    /**
     * As in MenuItemDetails, the explicit app.order3 imports shadow this package's LimitStrategy
     * and PriceInfo.
     */
    val limitStrategy: LimitStrategy
    val mealPointInfo: MealPointInfo?
    val priceInfo: PriceInfo
}
