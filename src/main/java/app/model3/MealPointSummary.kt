/*
 * Has the same members as MealPointInfoFields, yet neither interface extends the other.
 */
package app.model3

interface MealPointSummary {
    val balances: List<*>?
    val isAnyMealPlanBalanceEnough: Boolean?
    val isEnable: Boolean
    val mealPlanMealPoints: List<*>?
}
