/*
 * One discount price entry: a code, a kind, a name, and a price held as text.
 */
package app.model4

import app.request.DiscountPriceKind

data class DiscountPriceList(
    val code: String,
    val kind: DiscountPriceKind,
    val name: String,
    val price: String
)
