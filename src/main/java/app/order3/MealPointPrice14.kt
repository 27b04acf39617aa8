/*
 * Names a meal point amount by id and name with a Long quantity through NamedQuantity, and
 * toString prints it as MealPointPrice.
 */
package app.order3

import app.model3.NamedQuantity

data class MealPointPrice14(
    override val id: String,
    override val name: String,
    override val quantity: Long,
) : NamedQuantity {
    override fun toString(): String = "MealPointPrice(id=$id, name=$name, quantity=$quantity)"
}
