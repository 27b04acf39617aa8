package app.order3

import app.model3.OperationData

data class UpdateCartItemsData(
  val updateCartItemsV1: UpdateCartItemsV1
) : OperationData {
  /**
   * Log output is labelled "Data".
   */
  override fun toString(): String = "Data(updateCartItemsV1=$updateCartItemsV1)"
}
