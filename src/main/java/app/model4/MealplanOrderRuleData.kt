/*
 * Holds the parsed result of the mealplanOrderRule query as one non-null field. Equality, the hash
 * and the Data(...) text form depend on it alone.
 */
package app.model4

import com.apollographql.apollo.api.Query

class MealplanOrderRuleData(
    val mealplanOrderRule: MealplanOrderRulePayload
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MealplanOrderRuleData) return false

        if (mealplanOrderRule != other.mealplanOrderRule) return false

        return true
    }

    override fun hashCode(): Int {
        return mealplanOrderRule.hashCode()
    }

    override fun toString(): String {
        return "Data(mealplanOrderRule=$mealplanOrderRule)"
    }
}
