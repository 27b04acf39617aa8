/*
 * Declares an id with its remaining stock as an Int.
 */
package app.model3

interface InventoryInfoBase {
    val remainingStock: Int
    val id: String
}
