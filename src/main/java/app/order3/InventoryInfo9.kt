/*
 * Holds one stock record (remaining, sold, total and a stock-out flag) keyed by id, exposed as
 * both Leveled and Stocked.
 */
package app.order3

import app.model3.Leveled
import app.model3.Stocked

data class InventoryInfo9(
    override val remainingStock: Int,
    override val id: String,
    val sold: Int,
    val totalStock: Int,
    val stockOut: Boolean
) : Leveled, Stocked {
    override fun toString(): String =
        "InventoryInfo(id=$id, remainingStock=$remainingStock, sold=$sold, stockOut=$stockOut, totalStock=$totalStock)"
}
