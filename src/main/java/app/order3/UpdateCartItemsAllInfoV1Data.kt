package app.order3

import app.graphql.OperationData

data class UpdateCartItemsAllInfoV1Data(
  val updateCartItemsAllInfoV1: CartItemsUpdate
) : OperationData {
  /**
   * Prints under the label Data rather than the class name.
   */
  override fun toString(): String = "Data(updateCartItemsAllInfoV1=$updateCartItemsAllInfoV1)"
}
