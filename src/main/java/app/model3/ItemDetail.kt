/*
 * Declares an item's id, disabled flag, stock, limits, optional meal-point price and extras;
 * affected items come both as an AlternativesProvider and a plain list.
 */
package app.model3

import app.order3.InventoryInfo2
import app.order3.LimitStrategy3
import app.order3.MealPointDetail
import app.order3.ProductExtra

/**
 * StatusSummaryInfo extends this without adding members.
 */
interface ItemDetail {
    val extra: ProductExtra
    val id: String
    val inventoryInfo: InventoryInfo2
    val isDisabled: Boolean
    val limitStrategy: LimitStrategy3
    val mealPointInfo: MealPointDetail?
    val getAffectedItems: AlternativesProvider
    val affectedItems2: List<Any>
}
