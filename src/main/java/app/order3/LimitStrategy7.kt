/*
 * Immutable id with a min and max count, exposed through both CountRange and
 * LimitStrategyProvider.
 */
package app.order3

import app.model3.CountRange
import app.model3.LimitStrategyProvider

data class LimitStrategy7(
	override val id: String,
	override val max: Int,
	override val min: Int
) : CountRange, LimitStrategyProvider {
	override fun toString(): String = "LimitStrategy(id=$id, max=$max, min=$min)"
}
