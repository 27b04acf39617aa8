/*
 * Names a meal-point price by id and name, with its quantity as a Long, readable through
 * NamedQuantity.
 */
package app.order3

import app.model3.NamedQuantity

data class MealPointPrice11(
  override val id: String,
  override val name: String,
  override val quantity: Long,
) : NamedQuantity {
  override fun toString(): String = "MealPointPrice(id=$id, name=$name, quantity=$quantity)"
}
