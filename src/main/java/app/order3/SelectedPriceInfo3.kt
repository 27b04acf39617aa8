/*
 * Pairs a product's price information with the price type the user selected, readable through
 * SelectedPriceInfo.
 */
package app.order3

import api.input.PriceType
import app.model3.SelectedPriceInfo

data class SelectedPriceInfo3(
  override val priceInfo: PriceInfo5,
  val selectedPriceType: PriceType
) : SelectedPriceInfo {
  override fun toString(): String =
      "SelectedPriceInfo(priceInfo=$priceInfo, selectedPriceType=$selectedPriceType)"
}
