/*
 * Records the stock of one item as remaining, sold and total counts plus a stockOut flag. It
 * exposes id and remainingStock through the Leveled and Stocked interfaces.
 */
package app.order3

import app.model3.Leveled
import app.model3.Stocked

data class InventoryInfo13(
    override val id: String,
    override val remainingStock: Int,
    val sold: Int,
    val stockOut: Boolean,
    val totalStock: Int,
) : Leveled,
    Stocked {
    override fun toString(): String =
        "InventoryInfo(id=$id, remainingStock=$remainingStock, sold=$sold, stockOut=$stockOut, totalStock=$totalStock)"
}
