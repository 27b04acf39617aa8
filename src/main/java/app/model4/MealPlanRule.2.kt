/*
 * Groups a meal type, business type, display name, id and order-rule string for one meal plan;
 * toString prints all five under the label Rule.
 */
package app.model4

import app.request.MealType
import app.request.MealplanBusinessType

data class MealPlanRule(
    val mealType: MealType,
    val mealplanBusinessType: MealplanBusinessType,
    val mealplanDisplayName: String,
    val mealplanId: String,
    val orderRule: String,
) {
    override fun toString(): String =
        "Rule(mealType=$mealType, mealplanBusinessType=$mealplanBusinessType, mealplanDisplayName=$mealplanDisplayName, mealplanId=$mealplanId, orderRule=$orderRule)"
}
