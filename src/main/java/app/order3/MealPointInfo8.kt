/*
 * Meal-point state: an enable flag, plus optional balances, optional per-plan meal points and a
 * nullable flag telling whether any meal-plan balance suffices.
 */
package app.order3

import app.model3.MealPointInfoFields

/**
 * The nullable Boolean has three states: true, false or absent.
 */
data class MealPointInfo8(
    override val balances: List<Balance2>?,
    override val isAnyMealPlanBalanceEnough: Boolean?,
    override val isEnable: Boolean,
    override val mealPlanMealPoints: List<MealPlanMealPoint2>?
) : MealPointInfoFields {
    override fun toString(): String =
        "MealPointInfo(balances=$balances, isAnyMealPlanBalanceEnough=$isAnyMealPlanBalanceEnough, " +
            "isEnable=$isEnable, mealPlanMealPoints=$mealPlanMealPoints)"
}
