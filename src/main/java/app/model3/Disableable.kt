/*
 * Declares an item's id, disabled flag, stock, limit strategy, prices, extra data and affected
 * items, as CartItemData does, but unrelated to it.
 */
package app.model3

import app.order3.ExtraInfo5
import app.order3.InventoryInfo9
import app.order3.LimitStrategy8
import app.order3.MealPointPriceInfo2
import app.order3.PriceAlternativesHolder

interface Disableable {
    val affectedItems: List<Any>
    val extra: ExtraInfo5
    val id: String
    val inventoryInfo: InventoryInfo9
    val isDisabled: Boolean
    val limitStrategy: LimitStrategy8
    val mealPointInfo: MealPointPriceInfo2?
    val priceInfo: PriceAlternativesHolder
}
