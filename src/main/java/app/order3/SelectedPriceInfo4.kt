/*
 * Pairs the available price alternatives with the PriceType currently chosen; both are required.
 */
package app.order3

import api.input.PriceType

public data class SelectedPriceInfo4(
  public val priceInfo: PriceAlternatives3,
  public val selectedPriceType: PriceType,
) {
  public override fun toString(): String =
      "SelectedPriceInfo(priceInfo=$priceInfo, selectedPriceType=$selectedPriceType)"
}
