package app.order3

import api.input.PriceType
import app.model3.HasAlternative
import app.model3.MenuRemotePrice

/**
 * Holds one named alternative with a price string and PriceType, so it can serve both as a
 * HasAlternative and as a MenuRemotePrice.
 */
data class AlternativeChoice(
    override val name: String,
    override val price: String,
    override val type: PriceType,
) : HasAlternative,
MenuRemotePrice {
    override fun toString(): String = "Alternative(name=$name, price=$price, type=$type)"
}
