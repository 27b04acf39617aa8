package app.order3

import api.input.PriceType
import app.model3.HasAlternative

/**
 * Holds a named alternative's price string and PriceType for HasAlternative; its toString output
 * has the same format as AlternativeOption's.
 */
data class AlternativeVariant(
    override val name: String,
    override val price: String,
    override val type: PriceType,
) : HasAlternative {
    override fun toString(): String = "Alternative(name=$name, price=$price, type=$type)"
}
