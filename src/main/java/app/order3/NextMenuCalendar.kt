/*
 * A calendar entry for an upcoming menu: date, meal, meal plan and its id, menu type, price text
 * and restaurant. Only the first five fields are interface overrides.
 */
package app.order3

import api.input.Meal
import api.input.MenuType
import app.model3.MenuCalendarSource
import app.model3.NextMenuCalendarInfo

data class NextMenuCalendar(
    override val date: String,
    override val id: String,
    override val meal: Meal,
    override val mealPlan: MealPlanDetail,
    override val mealPlanId: String,
    val menuType: MenuType,
    val price: String,
    val restaurantId: String
): MenuCalendarSource, NextMenuCalendarInfo
