/*
 * Holds stock counts for one id. Only id and remainingStock go through the interfaces, while sold,
 * stockOut and totalStock stay on this class.
 */
package app.order3

import app.model3.InventoryInfoBase
import app.model3.Leveled
import app.model3.StockInfoLike

data class InventoryInfo5(
    override val id: String,
    override val remainingStock: Int,
    val sold: Int,
    val stockOut: Boolean,
    val totalStock: Int
) : Leveled, StockInfoLike, InventoryInfoBase {
  override fun toString(): String =
      "InventoryInfo(id=$id, remainingStock=$remainingStock, sold=$sold, stockOut=$stockOut, totalStock=$totalStock)"
}
