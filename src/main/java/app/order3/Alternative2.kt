/*
 * Pairs a name and price string with a PriceType to satisfy HasAlternative.
 */
package app.order3

import api.input.PriceType
import app.model3.HasAlternative

data class Alternative2(override val name: String, override val price: String, override val type: PriceType) : HasAlternative {
    /**
     * Labels the output Alternative, not Alternative2.
     */
    override fun toString(): String = "Alternative(name=$name, price=$price, type=$type)"
}
