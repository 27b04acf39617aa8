/*
 * Pairs the dated meal plan lists with the last flat index.
 */
package app.order.model

data class MealPlanWrapper(
    val mealPlanList: List<MealPlanListWithDate>,
    val lastFlatIndex: Int
)
