/*
 * Extra with a bar code and quantity description; toString labels it Extra.
 */
package app.order3

import app.model3.Extra

data class ProductExtra(
    val barCode: String,
    override val quantityDesc: String
) : Extra {
    override fun toString(): String = "Extra(barCode=$barCode, quantityDesc=$quantityDesc)"
}
