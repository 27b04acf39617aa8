/*
 * Summarizes a cart: actual and total prices as strings, item count, cart version, sync and
 * hidden-price flags, and optional meal point info.
 */
package app.order3

data class Summary2(
    val actualPrice: String,
    val cartVersion: String,
    val isHiddenPrice: Boolean,
    val isNeedSync: Boolean,
    val itemsCount: Int,
    val mealPointInfo: MealPointInfo2?,
    val originalIsHiddenPrice: Boolean,
    val totalPrice: String
) {
    /**
     * Prints under the name Summary; prices stay strings, so nothing here formats them or does
     * arithmetic on them.
     */
    override fun toString(): String =
        "Summary(actualPrice=$actualPrice, cartVersion=$cartVersion, isHiddenPrice=$isHiddenPrice, " +
            "isNeedSync=$isNeedSync, itemsCount=$itemsCount, mealPointInfo=$mealPointInfo, " +
            "originalIsHiddenPrice=$originalIsHiddenPrice, totalPrice=$totalPrice)"
}
