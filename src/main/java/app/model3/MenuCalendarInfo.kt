package app.model3

import api.input.Meal
import app.order3.MealPlan

/**
 * Adds nothing to MealItem; NextMenuCalendarInfo has the identical contract.
 */
interface MenuCalendarInfo : MealItem {
    override val date: String
    override val id: String
    override val meal: Meal
    override val mealPlan: MealPlan
    override val mealPlanId: String
}
