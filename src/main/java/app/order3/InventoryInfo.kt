/*
 * Stock figures for one entry; Leveled exposes only id and remainingStock, while sold, stockOut
 * and totalStock stay on this class.
 */
package app.order3

import app.model3.Leveled

data class InventoryInfo(
    override val id: String,
    override val remainingStock: Int,
    val sold: Int,
    val stockOut: Boolean,
    val totalStock: Int
) : Leveled
