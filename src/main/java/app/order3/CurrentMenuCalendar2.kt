/*
 * Holds one menu calendar entry: date, meal and meal plan, plus menu type, price and restaurant
 * id.
 */
package app.order3

import api.input.MenuType
import api.input.Meal
import app.model3.MenuCalendarInfo
import app.model3.MenuCalendarEntry

data class CurrentMenuCalendar2(
  override val date: String,
  override val id: String,
  override val meal: Meal,
  override val mealPlan: MealPlan,
  override val mealPlanId: String,
  val menuType: MenuType,
  val price: String,
  val restaurantId: String,
) : MenuCalendarEntry, MenuCalendarInfo {
  /**
   * The printed label drops the trailing 2 of the class name.
   */
  override fun toString(): String =
    "CurrentMenuCalendar(date=$date, id=$id, meal=$meal, mealPlan=$mealPlan, mealPlanId=$mealPlanId, menuType=$menuType, price=$price, restaurantId=$restaurantId)"
}
