/*
 * Holds one named, priced alternative typed by PriceType and exposes it through both interfaces;
 * toString labels it Alternative.
 */
package app.order3

import api.input.PriceType
import app.model3.HasAlternative
import app.model3.MenuRemotePrice

public data class Alternative9(
  public override val name: String,
  public override val price: String,
  public override val type: PriceType
) : HasAlternative, MenuRemotePrice {
  public override fun toString(): String = "Alternative(name=$name, price=$price, type=$type)"
}
