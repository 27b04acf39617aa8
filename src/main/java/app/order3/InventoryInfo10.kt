/*
 * Stock figures for one id, read through both Leveled and Stockable.
 */
package app.order3

import app.model3.Leveled
import app.model3.Stockable

data class InventoryInfo10(
    override val remainingStock: Int, override val id: String, val sold: Int, val totalStock: Int, val stockOut: Boolean
) : Leveled, Stockable {
    // Hash and text follow the order id, remainingStock, sold, stockOut, totalStock.
    override fun hashCode(): Int {
        // Starts from the id hash, then folds each field as result * 31 + field hash; an Int
        // hashes to itself, so an id hash h and remainingStock 5 give h * 31 + 5 after this step.
        // The generated equals compares the same five fields, so equal objects hash alike.
        var result = id.hashCode()
        result = result * 31 + remainingStock.hashCode()
        result = result * 31 + sold.hashCode()
        result = result * 31 + stockOut.hashCode()
        return result * 31 + totalStock.hashCode()
    }

    override fun toString(): String =
        "InventoryInfo(id=$id, remainingStock=$remainingStock, sold=$sold, stockOut=$stockOut, totalStock=$totalStock)"
}
