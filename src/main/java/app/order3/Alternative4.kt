/*
 * Holds a named alternative whose price is kept as text, tagged with a PriceType.
 */
package app.order3

import api.input.PriceType
import app.model3.HasAlternative

data class Alternative4 constructor(
    override val name: String,
    override val price: String,
    override val type: PriceType
) : HasAlternative {
  /**
   * Prints the label Alternative, not Alternative4.
   */
  override fun toString(): String = "Alternative(name=$name, price=$price, type=$type)"
}
