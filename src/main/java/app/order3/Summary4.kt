package app.order3

/**
 * Holds the actual and total prices as strings, an item count, a cart version, flags for hidden
 * prices, the original hidden-price setting and sync, and meal point info, which may be null.
 */
data class Summary4(
    val actualPrice: String,
    val cartVersion: String,
    val isHiddenPrice: Boolean,
    val isNeedSync: Boolean,
    val itemsCount: Int,
    val mealPointInfo: MealPointSummary2?,
    val originalIsHiddenPrice: Boolean,
    val totalPrice: String,
) {
    override fun toString(): String =
        "Summary(actualPrice=$actualPrice, cartVersion=$cartVersion, isHiddenPrice=$isHiddenPrice" +
            ", isNeedSync=$isNeedSync, itemsCount=$itemsCount, mealPointInfo=$mealPointInfo" +
            ", originalIsHiddenPrice=$originalIsHiddenPrice, totalPrice=$totalPrice)"
}
