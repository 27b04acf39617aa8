/*
 * Pairs an inventory id with its remaining stock, where InventoryKt treats -1 as unlimited and 0
 * as sold out.
 */
package app.order.model

data class Inventory(
    val id: String,
    val remainingStock: Int
)
