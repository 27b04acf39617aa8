/*
 * Navigation event that carries a meal plan, its open time and a date string.
 */
package app.ui.action

import app.errors.Event
import app.order.model.MealPlan
import app.order.model.OpenTime

data class Go2MealPlanDetailEffect(val mealPlan: MealPlan, val openTime: OpenTime, val date: String) : Event
