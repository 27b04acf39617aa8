/*
 * Holds stock counts for one inventory id across three interfaces. hashCode is written by hand,
 * while equals stays the data-class one over the same five fields.
 */
package app.order3

import app.model3.InventoryInfoBase
import app.model3.Leveled
import app.model3.StockInfo

/**
 * stockOut is stored apart from remainingStock, so nothing here ties it to a zero count.
 */
data class InventoryInfo8(
    override val remainingStock: Int,
    override val id: String,
    val sold: Int,
    val totalStock: Int,
    val stockOut: Boolean
) : Leveled, StockInfo, InventoryInfoBase {
    // Hashed and printed in id, remainingStock, sold, stockOut, totalStock order
    override fun hashCode(): Int =
        (((id.hashCode() * 31 + remainingStock.hashCode()) * 31 + sold.hashCode()) * 31 + stockOut.hashCode()) * 31 +
            totalStock.hashCode()

    override fun toString(): String =
        "InventoryInfo(id=$id, remainingStock=$remainingStock, sold=$sold, stockOut=$stockOut, totalStock=$totalStock)"
}
