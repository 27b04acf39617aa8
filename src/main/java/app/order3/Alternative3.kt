/*
 * Holds one replacement-flavour option (name, price text and price type) and prints as
 * Alternative(...).
 */
package app.order3

import api.input.PriceType
import app.model3.HasAlternative

/**
 * 替换口味
 */
data class Alternative3(
    override val name: String,
    override val price: String,
    override val type: PriceType
) : HasAlternative { // 替换口味
    override fun toString() = "Alternative(name=$name, price=$price, type=$type)"
}
