/*
 * An id, name and Long quantity that fill the NamedQuantity interface through constructor
 * properties.
 */
package app.order3

import app.model3.NamedQuantity

data class MealPointPrice9(
    override val id: String,
    override val name: String,
    override val quantity: Long,
) : NamedQuantity
