package app.order3

import api.input.PriceType
import app.model3.HasAlternative

/**
 * Holds one named alternative with a price string and PriceType for HasAlternative; toString
 * labels it Alternative.
 */
data class AlternativeOption(
    override val name: String,
    override val price: String,
    override val type: PriceType,
) : HasAlternative {
    override fun toString(): String = "Alternative(name=$name, price=$price, type=$type)"
}
