/*
 * Immutable opening-period record. All times are kept as raw strings, so this class does no
 * parsing or ordering of them.
 */
package app.order3

import app.model3.OpenTimeLike

data class OpenTime5(
	override val closeTime: String,
	override val endTime: String,
	override val id: String,
	override val mealTime: String,
	val name: String,
	override val startTime: String
) : OpenTimeLike {
	override fun toString(): String =
		"OpenTime(closeTime=$closeTime, endTime=$endTime, id=$id, mealTime=$mealTime, name=$name, startTime=$startTime)"
}
