/*
 * A named price entry whose quantity is a Long, exposed through NamedQuantity by id.
 */
package app.order3

import app.model3.NamedQuantity

data class MealPointPrice3(
  override val id: String,
  override val name: String,
  override val quantity: Long
) : NamedQuantity {
  override fun toString(): String = "MealPointPrice(id=$id, name=$name, quantity=$quantity)"
}
