/*
 * Pairs a PriceInfo4 with the PriceType marked as selected, and toString prints it as
 * SelectedPriceInfo.
 */
package app.order3

import api.input.PriceType

data class SelectedPriceInfo2(
    val priceInfo: PriceInfo4,
    val selectedPriceType: PriceType
) {
    override fun toString(): String {
        return "SelectedPriceInfo(priceInfo=$priceInfo, selectedPriceType=$selectedPriceType)"
    }
}
