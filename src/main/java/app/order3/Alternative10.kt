/*
 * Immutable priced alternative holding a name, price text and price type, exposed through
 * HasAlternative.
 */
package app.order3

import api.input.PriceType
import app.model3.HasAlternative

data class Alternative10(
    override val name: String,
    override val price: String,
    override val type: PriceType
) : HasAlternative {
    /**
     * Prints the label Alternative, not the class name.
     */
    override fun toString(): String = "Alternative(name=$name, price=$price, type=$type)"
}
