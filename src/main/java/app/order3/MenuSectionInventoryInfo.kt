/*
 * Holds stock counts for one id, exposing id and remainingStock via Leveled and StockLike.
 */
package app.order3

import app.model3.Leveled
import app.model3.StockLike

data class MenuSectionInventoryInfo constructor(
    override val id: String,
    override val remainingStock: Int,
    val sold: Int,
    val stockOut: Boolean,
    val totalStock: Int
) : Leveled, StockLike
