/*
 * Immutable pairing of a bar code with a quantity description, both non-null.
 */
package app.order3

data class ProductExtra2(
	val barCode: String,
	val quantityDesc: String
) {
	override fun toString(): String = "Extra(barCode=$barCode, quantityDesc=$quantityDesc)"
}
