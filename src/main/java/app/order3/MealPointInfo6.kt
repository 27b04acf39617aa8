/*
 * Summarises meal points: optional balances and per-plan points, an enable flag, and a nullable
 * flag for whether any plan's balance suffices, all through MealPointSummary.
 */
package app.order3

import app.model3.MealPointSummary

data class MealPointInfo6(
    override val balances: List<Balance>?,
    override val isAnyMealPlanBalanceEnough: Boolean?,
    override val isEnable: Boolean,
    override val mealPlanMealPoints: List<MealPlanMealPoint>?
) : MealPointSummary {
    override fun toString(): String =
        "MealPointInfo(balances=$balances, isAnyMealPlanBalanceEnough=$isAnyMealPlanBalanceEnough, isEnable=$isEnable, mealPlanMealPoints=$mealPlanMealPoints)"
}
