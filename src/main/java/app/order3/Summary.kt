package app.order3

/**
 * Cart summary with prices held as strings, a version, an item count, hidden price flags and
 * optional meal point info.
 */
data class Summary(
    val actualPrice: String,
    val cartVersion: String,
    val isHiddenPrice: Boolean,
    val isNeedSync: Boolean,
    val itemsCount: Int,
    val mealPointInfo: MealPointInfoData?,
    val originalIsHiddenPrice: Boolean,
    val totalPrice: String
)
