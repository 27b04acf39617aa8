/*
 * Pairs a meal-point id and name with a Long quantity, fulfilling MealPointPriceInfo through
 * overridden properties.
 */
package app.order3

import app.model3.MealPointPriceInfo

public data class MealPointPrice10(
  public override val id: String,
  public override val name: String,
  public override val quantity: Long,
) : MealPointPriceInfo {
  public override fun toString(): String =
      "MealPointPrice(id=$id, name=$name, quantity=$quantity)"
}
