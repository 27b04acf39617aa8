/*
 * Holds a section's stock record with the same five fields as InventoryInfo9, but implements
 * Leveled and Identifiable instead of Stocked.
 */
package app.order3

import app.model3.Identifiable
import app.model3.Leveled

data class MenuSectionInventoryInfo2(
    override val remainingStock: Int,
    override val id: String,
    val sold: Int,
    val totalStock: Int,
    val stockOut: Boolean
) : Leveled, Identifiable {
    override fun toString(): String =
        "MenuSectionInventoryInfo(id=$id, remainingStock=$remainingStock, sold=$sold, stockOut=$stockOut, totalStock=$totalStock)"
}
