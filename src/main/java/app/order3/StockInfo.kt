/*
 * Holds the same stock fields as InventoryInfo4, under Stocked instead. It also prints as
 * InventoryInfo(...), so log lines alone don't tell the two apart.
 */
package app.order3

import app.model3.Leveled
import app.model3.Stocked

/**
 * 库存信息
 */
data class StockInfo(
    override val id: String,
    override val remainingStock: Int,
    val sold: Int,
    val stockOut: Boolean,
    val totalStock: Int
) : Leveled, Stocked { // 库存信息
    override fun toString() =
        "InventoryInfo(id=$id, remainingStock=$remainingStock, sold=$sold, stockOut=$stockOut, totalStock=$totalStock)"
}
