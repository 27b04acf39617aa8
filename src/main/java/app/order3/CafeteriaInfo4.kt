/*
 * Carries cafeteria, meal and meal-table details through the Counted contract. A flag marks
 * standalone restaurants, and their id is nullable, as are meal, table info and plate count.
 */
package app.order3

import api.input.Meal
import app.model3.Counted

public data class CafeteriaInfo4(
  public override val cafeteriaId: String,
  public override val cafeteriaName: String,
  public override val isStandaloneRestaurant: Boolean,
  public val meal: Meal?,
  public val mealTableInfo: MealTableInfo3?,
  public val plateCount: Int?,
  public override val standaloneRestaurantId: String?,
) : Counted {
  /**
   * Returns plateCount as it is, so a missing plate count yields null rather than zero.
   */
  public fun count(): Int? = this.plateCount

  public override fun toString(): String =
      "CafeteriaInfo(cafeteriaId=$cafeteriaId, cafeteriaName=$cafeteriaName, isStandaloneRestaurant=$isStandaloneRestaurant, meal=$meal, mealTableInfo=$mealTableInfo, plateCount=$plateCount, standaloneRestaurantId=$standaloneRestaurantId)"
}
