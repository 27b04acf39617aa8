/*
 * A named quantity record whose quantity is a Long, fulfilling the NamedQuantity interface.
 */
package app.order3

import app.model3.NamedQuantity

data class MealPointPrice5 constructor(
    override val id: String,
    override val name: String,
    override val quantity: Long,
) : NamedQuantity {
    override fun toString(): String = "MealPointPrice(id=$id, name=$name, quantity=$quantity)"
}
