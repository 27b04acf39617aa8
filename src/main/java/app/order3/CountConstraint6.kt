/*
 * Immutable count limit with an id and min and max bounds. The constructor accepts any pair of
 * values, with no ordering check.
 */
package app.order3

import app.model3.CountLimit
import app.model3.CountRange
import app.model3.MenuRemoteOptionValue
import app.model3.MenuRemoteStockValue

data class CountConstraint6(
	override val id: String,
	override val max: Int,
	override val min: Int
) : CountRange, MenuRemoteStockValue, CountLimit, MenuRemoteOptionValue {
	override fun toString(): String = "CountConstraint(id=$id, max=$max, min=$min)"
}
