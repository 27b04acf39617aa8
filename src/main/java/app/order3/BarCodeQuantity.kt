/*
 * Pairs a bar code with its quantity description text.
 */
package app.order3

// 条形码及数量
data class BarCodeQuantity(
  val barCode: String,
  val quantityDesc: String,
) {
  /**
   * Output is labelled "Extra", not with the class name.
   */
  override fun toString(): String = "Extra(barCode=$barCode, quantityDesc=$quantityDesc)"
}
