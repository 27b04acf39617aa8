/*
 * Holds price amounts as strings together with a hide-price flag, and the list of alternative
 * prices may be null.
 */
package app.model4

data class PriceInfo(
    val actualPrice: String,
    val alternativePriceList: AlternativePriceList2?,
    val isHidePrice: Boolean,
    val paidPrice: String,
    val refundPrice: String,
    val totalPrice: String
)
