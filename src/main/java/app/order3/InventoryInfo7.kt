/*
 * Stock record for one item. stockOut is stored apart from remainingStock, and this class never
 * derives one from the other.
 */
package app.order3

import app.model3.Identifiable
import app.model3.Leveled

data class InventoryInfo7(
	override val remainingStock: Int,
	override val id: String,
	val sold: Int,
	val totalStock: Int,
	val stockOut: Boolean
) : Leveled, Identifiable {
	override fun toString(): String =
		"InventoryInfo(id=$id, remainingStock=$remainingStock, sold=$sold, stockOut=$stockOut, totalStock=$totalStock)"
}
