/*
 * Immutable alternative with a name, a price string and a PriceType, read through HasAlternative
 * and printed as Alternative.
 */
package app.order3

import api.input.PriceType
import app.model3.HasAlternative

data class Alternative7(override val name: String, override val price: String, override val type: PriceType) :
    HasAlternative {
    override fun toString(): String = "Alternative(name=$name, price=$price, type=$type)"
}
