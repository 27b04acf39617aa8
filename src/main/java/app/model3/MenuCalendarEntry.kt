/*
 * Matches MealCalendarEntry member for member, but extends neither it nor MealItem.
 */
package app.model3

import api.input.Meal
import app.order3.MealPlan

interface MenuCalendarEntry {
    val date: String
    val id: String
    val meal: Meal
    val mealPlan: MealPlan
    val mealPlanId: String
}
