/*
 * Holds one named alternative with a price kept as text and a PriceType, shared through
 * HasAlternative.
 */
package app.order3

import api.input.PriceType
import app.model3.HasAlternative

data class Alternative5(override val name: String, override val price: String, override val type: PriceType) :
    HasAlternative {
    /**
     * The printed label is Alternative, not Alternative5.
     */
    override fun toString(): String = "Alternative(name=$name, price=$price, type=$type)"
}
