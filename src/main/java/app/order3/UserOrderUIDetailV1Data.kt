package app.order3

import app.graphql.OperationData

data class UserOrderUIDetailV1Data(
  val userOrderUIDetailV1: OrderDetail2
) : OperationData {
  /**
   * Prints under the label Data rather than the class name.
   */
  override fun toString(): String = "Data(userOrderUIDetailV1=$userOrderUIDetailV1)"
}
