/*
 * Barcode string plus the quantity description that QuantityDescProvider requires.
 */
package app.order3

import app.model3.QuantityDescProvider

data class ExtraInfo5(
    val barCode: String,
    override val quantityDesc: String,
) : QuantityDescProvider
