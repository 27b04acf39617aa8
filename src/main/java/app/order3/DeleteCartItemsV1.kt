/*
 * Carries cart totals as strings, a cart version, an item count, hidden-price and sync flags, and
 * meal point totals that may be null.
 */
package app.order3

data class DeleteCartItemsV1(
    val actualPrice: String,
    val cartVersion: String,
    val isHiddenPrice: Boolean,
    val isNeedSync: Boolean,
    val itemsCount: Int,
    val mealPointInfo: MealPointTotal2?,
    val originalIsHiddenPrice: Boolean,
    val totalPrice: String,
)
