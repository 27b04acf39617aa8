/*
 * Price options paired with a selected PriceType; only priceInfo implements MenuRemoteItemPrices.
 */
package app.order3

import api.input.PriceType
import app.model3.MenuRemoteItemPrices

data class SelectedPriceInfo(
    override val priceInfo: PriceOptions,
    val selectedPriceType: PriceType
) : MenuRemoteItemPrices
