package app.order3

/**
 * Carries the same stock fields as MenuSectionInventoryInfo but also implements InventoryInfoBase.
 */
data class InventoryInfo5(
    override val id: String,
    override val remainingStock: Int,
    val sold: Int,
    val stockOut: Boolean,
    val totalStock: Int
) : Leveled, StockInfoLike, InventoryInfoBase {
  /**
   * Prints under the label "InventoryInfo".
   */
  override fun toString(): String =
      "InventoryInfo(id=$id, remainingStock=$remainingStock, sold=$sold, stockOut=$stockOut, totalStock=$totalStock)"
}
