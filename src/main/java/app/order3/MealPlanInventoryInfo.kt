/*
 * Holds stock figures for an identified item: remaining, sold and total counts plus a stock-out
 * flag, each stored as given.
 */
package app.order3

import app.model3.Identifiable
import app.model3.Leveled

data class MealPlanInventoryInfo(
    override val remainingStock: Int,
    override val id: String,
    val sold: Int,
    val totalStock: Int,
    val stockOut: Boolean
) : Leveled, Identifiable
