/*
 * Describes one menu calendar entry: date, id, meal, meal plan and its id, plus menu type, price
 * text and restaurant id, shared through MealCalendarEntry and MenuCalendarInfo.
 */
package app.order3

import api.input.Meal
import api.input.MenuType
import app.model3.MealCalendarEntry
import app.model3.MenuCalendarInfo

data class CurrentMenuCalendar(
  override val date: String,
  override val id: String,
  override val meal: Meal,
  override val mealPlan: MealPlan,
  override val mealPlanId: String,
  val menuType: MenuType,
  val price: String,
  val restaurantId: String
) : MealCalendarEntry, MenuCalendarInfo
