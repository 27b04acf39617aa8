/*
 * Plain value holding an alternative's name, price text and PriceType, exposed through
 * HasAlternative.
 */
package app.order3

import api.input.PriceType
import app.model3.HasAlternative

data class Alternative(
  override val name: String,
  override val price: String,
  override val type: PriceType
) : HasAlternative
