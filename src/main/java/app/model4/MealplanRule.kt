/*
 * One meal plan's order rule entry, all of whose fields are required: meal type, business type,
 * display name, id and rule text. Equality and hashing cover all five fields.
 */
package app.model4

import app.request.MealType
import app.request.MealplanBusinessType

class MealplanRule(
    val mealType: MealType,
    val mealplanBusinessType: MealplanBusinessType,
    val mealplanDisplayName: String,
    val mealplanId: String,
    val orderRule: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MealplanRule) return false

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (mealType != other.mealType) return false
        if (mealplanBusinessType != other.mealplanBusinessType) return false
        if (mealplanDisplayName != other.mealplanDisplayName) return false
        if (mealplanId != other.mealplanId) return false
        if (orderRule != other.orderRule) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the five hashes in declaration order with multiplier 31. Int overflow wraps
        // around, so the result stays deterministic for equal field values.
        var result = mealType.hashCode()
        result = 31 * result + mealplanBusinessType.hashCode()
        result = 31 * result + mealplanDisplayName.hashCode()
        result = 31 * result + mealplanId.hashCode()
        result = 31 * result + orderRule.hashCode()
        return result
    }

    override fun toString(): String {
        // The text form is labelled Rule and prints every field, including the full rule text.
        return "Rule(" +
            "mealType=$mealType, " +
            "mealplanBusinessType=$mealplanBusinessType, " +
            "mealplanDisplayName=$mealplanDisplayName, " +
            "mealplanId=$mealplanId, " +
            "orderRule=$orderRule)"
    }
}
