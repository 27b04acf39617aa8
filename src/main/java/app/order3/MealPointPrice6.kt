/*
 * Immutable named quantity with an id, where quantity is a Long.
 */
package app.order3

import app.model3.NamedQuantity

data class MealPointPrice6(
	override val id: String,
	override val name: String,
	override val quantity: Long
) : NamedQuantity {
	override fun toString(): String = "MealPointPrice(id=$id, name=$name, quantity=$quantity)"
}
