/*
 * An immutable item record that bundles stock, price, limit strategy and meal-point data and
 * exposes them through the ItemCore and ItemLimits interfaces; mealPointInfo is the only field
 * that may be null.
 */
package app.order3

import app.model3.ItemCore
import app.model3.ItemLimits
import java.util.ArrayList

data class Item3 constructor(
    override val affectedItems: List<String>,
    override val extra: BarCodeQuantityPair,
    override val id: String,
    override val inventoryInfo: StockInfo,
    override val isDisabled: Boolean,
    override val limitStrategy: LimitStrategy5,
    override val mealPointInfo: MealPointPriceInfo?,
    override val priceInfo: PriceInfo3,
) : ItemCore, ItemLimits {
    /**
     * Prints the label "Item" followed by all eight fields.
     */
    override fun toString(): String =
        "Item(affectedItems=$affectedItems, extra=$extra, id=$id, inventoryInfo=$inventoryInfo, " +
            "isDisabled=$isDisabled, limitStrategy=$limitStrategy, mealPointInfo=$mealPointInfo, priceInfo=$priceInfo)"
}
