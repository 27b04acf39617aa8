/*
 * Apollo mutation result holding the createMealGroupV1 field's non-null CreateMealGroupResult.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class CreateMealGroupV1Data(
    val createMealGroupV1: CreateMealGroupResult,
) : Mutation.Data
