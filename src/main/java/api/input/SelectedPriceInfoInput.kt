/*
 * Pairs a PriceInfoInput with the PriceType selected for it.
 */
package api.input

data class SelectedPriceInfoInput(
    val priceInfo: PriceInfoInput,
    val selectedPriceType: PriceType,
)
