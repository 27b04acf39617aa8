/*
 * Same members as InventoryInfoBase, but the two are unrelated.
 */
package app.model3

interface InventoryInfoSource {
    val remainingStock: Int
    val id: String
}
