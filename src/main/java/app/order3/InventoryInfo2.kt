/*
 * Holds stock figures for one item, namely remaining, sold and total counts plus a stockOut flag,
 * exposed through Leveled and Stocked; `toString` labels it InventoryInfo.
 */
package app.order3

import app.model3.Leveled
import app.model3.Stocked

data class InventoryInfo2(
  override val id: String,
  override val remainingStock: Int,
  val sold: Int,
  val stockOut: Boolean,
  val totalStock: Int
) : Leveled, Stocked {
  override fun toString(): String =
    "InventoryInfo(id=$id, remainingStock=$remainingStock, sold=$sold, stockOut=$stockOut, totalStock=$totalStock)"
}
