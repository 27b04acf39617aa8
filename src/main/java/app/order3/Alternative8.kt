/*
 * Holds one priced alternative as a name, a price kept as text and a PriceType, readable through
 * both HasAlternative and MenuRemotePriceEntry.
 */
package app.order3

import api.input.PriceType
import app.model3.HasAlternative
import app.model3.MenuRemotePriceEntry

data class Alternative8(
  override val name: String,
  override val price: String,
  override val type: PriceType,
) : HasAlternative, MenuRemotePriceEntry {
  override fun toString(): String = "Alternative(name=$name, price=$price, type=$type)"
}
