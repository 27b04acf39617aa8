/*
 * Pairs two nullable untyped lists with a non-null enable flag and a nullable Boolean.
 */
package app.model3

interface MealPointInfoFields {
    val balances: List<*>?
    val isAnyMealPlanBalanceEnough: Boolean?
    val isEnable: Boolean
    val mealPlanMealPoints: List<*>?
}
