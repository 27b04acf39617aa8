/*
 * Pairs a list of price alternatives with the PriceType currently selected, implementing
 * MenuRemoteItemPrices.
 */
package app.order3

import api.input.PriceType
import app.model3.MenuRemoteItemPrices

class SelectedPriceInfo5(
  override val priceInfo: PriceAlternativesList,
  val selectedPriceType: PriceType,
) : MenuRemoteItemPrices {

  /**
   * Two values are equal only when both the price list and the selected type match, so the same
   * prices with a different type selected count as a different value.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectedPriceInfo5) return false
    if (priceInfo != other.priceInfo) return false
    if (selectedPriceType != other.selectedPriceType) return false
    return true
  }

  override fun hashCode(): Int {
    var __result = priceInfo.alternatives.hashCode()
    __result = 31 * __result + selectedPriceType.hashCode()
    return __result
  }

  override fun toString(): String =
      "SelectedPriceInfo(priceInfo=$priceInfo, selectedPriceType=$selectedPriceType)"
}
