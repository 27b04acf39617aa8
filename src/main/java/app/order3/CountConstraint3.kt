/*
 * Gives an item id a count range from min to max, shared through three model interfaces.
 */
package app.order3

import app.model3.CountConstraint
import app.model3.CountRange
import app.model3.IdentifiedItem

data class CountConstraint3(
  override val id: String,
  override val max: Int,
  override val min: Int
) : CountRange, IdentifiedItem, CountConstraint {
  override fun toString(): String = "CountConstraint(id=$id, max=$max, min=$min)"
}
