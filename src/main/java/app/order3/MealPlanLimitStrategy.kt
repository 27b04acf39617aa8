/*
 * Holds an id with a max and min count, and exposes strategyId as id for CountRange and
 * MinMaxRange; the constructor does not check that min is at most max. Equality and hashing use
 * id, max and min in that order. For example, id "a", max 3 and min 1 hash as (97*31+3)*31+1 =
 * 93311.
 */
package app.order3

import app.model3.CountRange
import app.model3.MinMaxRange

class MealPlanLimitStrategy(
    val strategyId: String,
    override val max: Int,
    override val min: Int,
) : CountRange, MinMaxRange {


    override val id: String get() =  strategyId

    override fun hashCode(): Int {
        var result = strategyId.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + min.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MealPlanLimitStrategy) return false

        if (strategyId != other.strategyId) return false
        if (max != other.max) return false
        if (min != other.min) return false

        return true
    }

    override fun toString(): String =
        "MealPlanLimitStrategy(id=$strategyId, max=$max, min=$min)"
}
