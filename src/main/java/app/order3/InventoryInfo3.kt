/*
 * A stock snapshot for one item, with remaining, sold and total counts plus a stock-out flag. It
 * serves as both Leveled and InventoryInfoSource.
 */
package app.order3

import app.model3.InventoryInfoSource
import app.model3.Leveled

data class InventoryInfo3(
    override val remainingStock: Int,
    override val id: String,
    val sold: Int,
    val totalStock: Int,
    val stockOut: Boolean
): Leveled, InventoryInfoSource {
    // Hash and text follow the schema field order, not the constructor order.
    override fun hashCode(): Int {
        // The hash starts from id and folds 31 * result + field for each field in schema order.
        // All five fields take part, so objects that the generated equals finds equal still hash
        // alike.
        var result = id.hashCode()
        result = result * 31 + remainingStock.hashCode()
        result = result * 31 + sold.hashCode()
        result = result * 31 + stockOut.hashCode()
        result = result * 31 + totalStock.hashCode()
        return result
    }

    override fun toString(): String =
        "InventoryInfo(id=$id, remainingStock=$remainingStock, sold=$sold, stockOut=$stockOut, totalStock=$totalStock)"
}
