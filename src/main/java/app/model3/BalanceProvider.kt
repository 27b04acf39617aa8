package app.model3

/** A meal plan's meal-point balances as a query answers them (toBalanceInfo turns them into MealPlanMealPoint). */
interface BalanceProvider {
    val balances: List<BalanceInfo>?
    val isEnable: Boolean
    val isAnyMealPlanBalanceEnough: Boolean?
    val mealPlanAccounts: List<NamedQuantity>?
}
