package app.model3

import api.input.Meal

/**
 * The date is a String separate from the meal plan's open times; both calendar types reuse this.
 */
interface MealItem {
    val date: String
    val id: String
    val meal: Meal
    val mealPlan: Any
    val mealPlanId: String
}
