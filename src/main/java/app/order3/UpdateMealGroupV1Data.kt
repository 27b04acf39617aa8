/*
 * Wraps the updateMealGroupV1 mutation result as Apollo mutation data.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class UpdateMealGroupV1Data(val updateMealGroupV1: UpdateMealGroupResult) : Mutation.Data {
    override fun toString(): String = "Data(updateMealGroupV1=$updateMealGroupV1)"
}
