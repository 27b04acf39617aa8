/*
 * Stock of one meal plan: total, sold, remaining and a stock-out flag.
 */
package app.order3

data class MealPlanInventoryInfo2(
    val planId: String,
    val remainingStock: Int,
    val sold: Int,
    val stockOut: Boolean,
    val totalStock: Int,
)
