/*
 * Pairs a bar code with the quantity description that QuantityDesc requires.
 */
package app.order3

import app.model3.QuantityDesc

data class Extra9(
    val barCode: String,
    override val quantityDesc: String
) : QuantityDesc {
    /**
     * Output is labelled Extra, not Extra9.
     */
    override fun toString(): String = "Extra(barCode=$barCode, quantityDesc=$quantityDesc)"
}
