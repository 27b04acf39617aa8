/*
 * Pairs a bar code with a text description of the quantity, both required.
 */
package app.order3

data class Extra7(
    val barCode: String,
    val quantityDesc: String,
)
