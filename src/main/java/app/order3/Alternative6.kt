/*
 * Data record for a named price alternative with its price text and type; its text form is
 * labelled Alternative.
 */
package app.order3

import api.input.PriceType
import app.model3.HasAlternative
import app.model3.MenuRemotePriceEntry

data class Alternative6(
    override val name: String,
    override val price: String,
    override val type: PriceType
) : HasAlternative, MenuRemotePriceEntry {
    override fun toString() = "Alternative(name=$name, price=$price, type=$type)"
}
