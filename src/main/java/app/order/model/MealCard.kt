/*
 * Bundles one meal type's plans for a date, with separate takeaway and cafeteria lists, position
 * indices and an optional dine-in time.
 */
package app.order.model

import app.request.MealType

data class MealCard(
    val mealType: MealType,
    val mealPlanList: List<MealPlan>,
    val takeawayMealPlanList: List<MealPlan>,
    val cafeteriaMealPlanList: List<MealPlan>,
    val date: String,
    val index: Int,
    val flatIndex: Int,
    val dineInTime: DineInTime?,
    val isRestaurantAvailable: Boolean
)
