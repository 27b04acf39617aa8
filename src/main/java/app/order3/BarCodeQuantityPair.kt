/*
 * Holds the same two fields as BarCodeQuantity, but exposes quantityDesc through QuantityDesc.
 */
package app.order3

import app.model3.QuantityDesc

// 条码数量
data class BarCodeQuantityPair(
  val barCode: String,
  override val quantityDesc: String
) : QuantityDesc {
  override fun toString(): String = "Extra(barCode=$barCode, quantityDesc=$quantityDesc)"
}
