/*
 * Pairs the PriceInfo6 exposed through SelectedPriceLike with the chosen PriceType; toString
 * prints it as SelectedPriceInfo.
 */
package app.order3

import api.input.PriceType
import app.model3.SelectedPriceLike

data class SelectedPriceInfo6(
    override val priceInfo: PriceInfo6,
    val selectedPriceType: PriceType
) : SelectedPriceLike {
    override fun toString(): String = "SelectedPriceInfo(priceInfo=$priceInfo, selectedPriceType=$selectedPriceType)"
}
