/*
 * Pairs a meal plan's id and name with its Meal type.
 */
package app.order.model

import api.input.Meal

data class UIOrderMealPlan(
    val id: String,
    val mealType: Meal,
    val name: String
)
