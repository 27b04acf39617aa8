/*
 * Stock figures for one item keyed by id: remaining, sold and total counts plus a stock-out flag.
 */
package app.order3

import app.model3.Identifiable
import app.model3.Leveled

data class InventoryInfo6(
    override val remainingStock: Int,
    override val id: String,
    val sold: Int,
    val totalStock: Int,
    val stockOut: Boolean
) : Leveled, Identifiable {
    // Hash and text follow the field order id, remainingStock, sold, stockOut, totalStock
    override fun hashCode(): Int {
        // Multiply-by-31 chaining over the same five properties that the generated equals compares
        // keeps equal objects hashing alike.
        var result = id.hashCode()
        result = 31 * result + remainingStock
        result = 31 * result + sold
        result = 31 * result + stockOut.hashCode()
        return 31 * result + totalStock
    }

    override fun toString() =
        "InventoryInfo(id=$id, remainingStock=$remainingStock, sold=$sold, stockOut=$stockOut, totalStock=$totalStock)"
}
