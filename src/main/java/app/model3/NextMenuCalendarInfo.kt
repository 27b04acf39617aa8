package app.model3

import api.input.Meal

/**
 * Same contract as MenuCalendarInfo; the two types are not interchangeable.
 */
interface NextMenuCalendarInfo : MealItem {
    override val date: String
    override val id: String
    override val meal: Meal
    override val mealPlan: Any
    override val mealPlanId: String
}
