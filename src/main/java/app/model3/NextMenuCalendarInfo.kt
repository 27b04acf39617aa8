package app.model3

import api.input.Meal

/**
 * Same contract as MenuCalendarInfo; the two types are not interchangeable.
 */
interface NextMenuCalendarInfo {
    val date: String
    val id: String
    val meal: Meal
    val mealPlan: Any
    val mealPlanId: String
}
