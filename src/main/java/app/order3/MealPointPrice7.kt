/*
 * Holds a named Long quantity for one id as a NamedQuantity, and prints under the name
 * MealPointPrice.
 */
package app.order3

import app.model3.NamedQuantity

data class MealPointPrice7(
    override val id: String,
    override val name: String,
    override val quantity: Long
) : NamedQuantity {
    override fun toString(): String = "MealPointPrice(id=$id, name=$name, quantity=$quantity)"
}
