/*
 * Wraps the `deleteMealGroupV1` mutation result as Apollo response data, and `toString` prints it
 * as `Data(...)`.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class DeleteMealGroupV1Data(
  val deleteMealGroupV1: DeleteMealGroupResult
) : Mutation.Data {
  override fun toString(): String = "Data(deleteMealGroupV1=$deleteMealGroupV1)"
}
