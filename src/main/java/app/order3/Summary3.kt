/*
 * Cart totals snapshot: actual and total prices as strings, item count, cart version, sync flag,
 * optional meal point info, and current and original price-hiding flags.
 */
package app.order3

data class Summary3(
    val actualPrice: String,
    val cartVersion: String,
    val isHiddenPrice: Boolean,
    val isNeedSync: Boolean,
    val itemsCount: Int,
    val mealPointInfo: MealPointInfo3?,
    val originalIsHiddenPrice: Boolean,
    val totalPrice: String
) {
    override fun toString() =
        "Summary(actualPrice=$actualPrice, cartVersion=$cartVersion, isHiddenPrice=$isHiddenPrice, " +
            "isNeedSync=$isNeedSync, itemsCount=$itemsCount, mealPointInfo=$mealPointInfo, " +
            "originalIsHiddenPrice=$originalIsHiddenPrice, totalPrice=$totalPrice)"
}
