/*
 * Wraps a single app.order3.PriceInfo5 as priceInfo.
 */
package app.model3

import app.order3.PriceInfo5

interface SelectedPriceInfo {
    val priceInfo: PriceInfo5
}
