/*
 * Holds stock figures for one id: total, sold, remaining and a stockOut flag. This class keeps the
 * flag independent of the counts.
 */
package app.order3

import app.model3.InventoryInfoBase
import app.model3.Leveled
import app.model3.Quantified

/**
 * 库存信息
 */
data class InventoryInfo4(
    override val id: String,
    override val remainingStock: Int,
    val sold: Int,
    val stockOut: Boolean,
    val totalStock: Int
) : Leveled, Quantified, InventoryInfoBase {
    override fun toString() =
        "InventoryInfo(id=$id, remainingStock=$remainingStock, sold=$sold, stockOut=$stockOut, totalStock=$totalStock)"
}
