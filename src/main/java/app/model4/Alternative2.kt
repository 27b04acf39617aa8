/*
 * Holds a named alternative price of an AlternativePriceType for AlternativeItem; its string form
 * is labeled Alternative.
 */
package app.model4

import app.request.AlternativePriceType
import fragment.AlternativeItem

data class Alternative2(
    override val name: String,
    override val price: String,
    override val type: AlternativePriceType
) : AlternativeItem {
    override fun toString(): String = "Alternative(name=$name, price=$price, type=$type)"
}
