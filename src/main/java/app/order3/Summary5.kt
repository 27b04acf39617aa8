/*
 * Holds summary values: prices kept as strings, an item count, a cart version, a sync flag,
 * current and original price-hiding flags, and optional meal point details. toString prints them
 * as Summary.
 */
package app.order3

data class Summary5(
    val actualPrice: String,
    val cartVersion: String,
    val isHiddenPrice: Boolean,
    val isNeedSync: Boolean,
    val itemsCount: Int,
    val mealPointInfo: MealPointDetail2?,
    val originalIsHiddenPrice: Boolean,
    val totalPrice: String
) {
    override fun toString(): String {
        return "Summary(actualPrice=$actualPrice, cartVersion=$cartVersion, isHiddenPrice=$isHiddenPrice, isNeedSync=$isNeedSync" +
            ", itemsCount=$itemsCount, mealPointInfo=$mealPointInfo, originalIsHiddenPrice=$originalIsHiddenPrice, totalPrice=$totalPrice)"
    }
}
