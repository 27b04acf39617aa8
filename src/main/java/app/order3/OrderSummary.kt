/*
 * Carries the actual and total prices as strings and an item count. It also holds the current and
 * original hidden-price flags, a sync flag, a cart version and an optional meal-point summary.
 */
package app.order3

data class OrderSummary(
    val actualPrice: String,
    val cartVersion: String,
    val isHiddenPrice: Boolean,
    val isNeedSync: Boolean,
    val itemsCount: Int,
    val mealPointInfo: MealPointSummary?,
    val originalIsHiddenPrice: Boolean,
    val totalPrice: String,
) {
    override fun toString(): String =
        "Summary(actualPrice=$actualPrice, cartVersion=$cartVersion, isHiddenPrice=$isHiddenPrice, isNeedSync=$isNeedSync, itemsCount=$itemsCount, mealPointInfo=$mealPointInfo, originalIsHiddenPrice=$originalIsHiddenPrice, totalPrice=$totalPrice)"
}
