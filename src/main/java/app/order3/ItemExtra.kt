/*
 * Holds a bar code and quantity description, printed under the name Extra.
 */
package app.order3

data class ItemExtra(
    val barCode: String,
    val quantityDesc: String
) {
    override fun toString(): String = "Extra(barCode=$barCode, quantityDesc=$quantityDesc)"
}
