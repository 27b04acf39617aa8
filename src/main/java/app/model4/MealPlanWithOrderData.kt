/*
 * Holds the result of a query that returns a list of meal plans with their orders, together with
 * optional client meal type details, as Apollo query data with value equality.
 */
package app.model4

import com.apollographql.apollo.api.Query

class MealPlanWithOrderData(
    @JvmField val mealPlanWithOrder: ArrayList<MealPlanWithOrder>,
    @JvmField val clientMealTypeDetails: ClientMealTypeDetailList?
) : Query.Data {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is MealPlanWithOrderData) {
            return false
        }
        val other = obj
        if (this.mealPlanWithOrder != other.mealPlanWithOrder) {
            return false
        }
        if (this.clientMealTypeDetails != other.clientMealTypeDetails) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = mealPlanWithOrder.hashCode()
        // Only the details of clientMealTypeDetails feed the hash, and a null container or null
        // details adds 0.
        result = 31 * result + (clientMealTypeDetails?.details?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Data(mealPlanWithOrder=" + mealPlanWithOrder + ", clientMealTypeDetails=" + clientMealTypeDetails + ")"
    }
}
