/*
 * Describes a meal plan's ordering rule: the plan id and name, the meal, the rule text, and the
 * business and plan types.
 */
package app.order.model

import api.input.Meal
import api.input.PlanBusinessType
import api.input.PlanType

data class OrderRule(
    val mealPlanId: String,
    val mealPlanName: String,
    val mealType: Meal,
    val rule: String,
    val businessType: PlanBusinessType,
    val planType: PlanType
)
