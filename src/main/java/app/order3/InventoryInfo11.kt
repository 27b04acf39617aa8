/*
 * Stock counts for one item, identified by id, with a hand-written hashCode.
 */
package app.order3

import app.model3.Leveled

public data class InventoryInfo11(
  public override val remainingStock: Int,
  public override val id: String,
  public val sold: Int,
  public val totalStock: Int,
  public val stockOut: Boolean
) : Leveled {
  // Hashes fields in declaration order: id, remainingStock, sold, stockOut, totalStock.
  public override fun hashCode(): Int {
    // With remainingStock 2, sold 3, stockOut false (Boolean hash 1237) and totalStock 5, the
    // result is (((id.hashCode()*31+2)*31+3)*31+1237)*31+5, wrapping silently on Int overflow.
    var result = id.hashCode()
    result = result * 31 + remainingStock
    result = result * 31 + sold
    result = result * 31 + stockOut.hashCode()
    result = result * 31 + totalStock
    return result
  }

  public override fun toString(): String =
      "InventoryInfo(id=$id, remainingStock=$remainingStock, sold=$sold, stockOut=$stockOut, totalStock=$totalStock)"
}
