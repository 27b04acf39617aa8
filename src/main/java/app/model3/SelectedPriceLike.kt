/*
 * Has the same one-member shape as SelectedPriceInfo, typed PriceInfo6 instead.
 */
package app.model3

import app.order3.PriceInfo6

interface SelectedPriceLike {
    val priceInfo: PriceInfo6
}
