/*
 * Declares a dated meal entry; mealPlanId sits beside mealPlan, and nothing here ties them.
 */
package app.model3

import api.input.Meal
import app.order3.MealPlanV2

interface CalendarEntry {
    val date: String
    val id: String
    val meal: Meal
    val mealPlan: MealPlanV2
    val mealPlanId: String
}
