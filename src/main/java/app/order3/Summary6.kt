/*
 * Holds a cart summary as plain values: prices and cartVersion are strings, so no arithmetic
 * happens here, alongside a count, flags and an optional meal-point total.
 */
package app.order3

data class Summary6(
        val actualPrice: String,
        val cartVersion: String,
        val isHiddenPrice: Boolean,
        val isNeedSync: Boolean,
        val itemsCount: Int,
        val mealPointInfo: MealPointTotal?,
        val originalIsHiddenPrice: Boolean,
        val totalPrice: String
) {
    /**
     * Prints every field under the label Summary.
     */
    override fun toString(): String {
        return "Summary(actualPrice=$actualPrice, cartVersion=$cartVersion, isHiddenPrice=$isHiddenPrice, isNeedSync=$isNeedSync, itemsCount=$itemsCount, mealPointInfo=$mealPointInfo, originalIsHiddenPrice=$originalIsHiddenPrice, totalPrice=$totalPrice)"
    }
}
