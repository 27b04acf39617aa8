package app.order3

import app.graphql.OperationData

data class DeleteMealGroupV1Data(
  val deleteMealGroupV1: DeleteMealGroupResult
) : OperationData {
  /**
   * Prints under the label Data rather than the class name.
   */
  override fun toString(): String = "Data(deleteMealGroupV1=$deleteMealGroupV1)"
}
