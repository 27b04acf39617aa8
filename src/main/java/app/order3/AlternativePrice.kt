/*
 * Carries a name, a text price and a PriceType behind HasAlternative only, and prints itself under
 * the label Alternative.
 */
package app.order3

import api.input.PriceType
import app.model3.HasAlternative

data class AlternativePrice(
  override val name: String,
  override val price: String,
  override val type: PriceType,
) : HasAlternative {
  override fun toString(): String = "Alternative(name=$name, price=$price, type=$type)"
}
