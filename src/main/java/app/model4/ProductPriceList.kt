/*
 * Pairs a product unique id with an AlternativePriceType value.
 */
package app.model4

import app.request.AlternativePriceType

data class ProductPriceList(
    val priceType: AlternativePriceType,
    val productUniqId: String,
)
