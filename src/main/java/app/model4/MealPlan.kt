/*
 * A meal plan: its id, name and meal type, and whether its price is hidden.
 */
package app.model4

import app.request.MealType

data class MealPlan(
    val id: String,
    val isHidePrice: Boolean,
    val mealType: MealType,
    val name: String
)
