/*
 * One named opening period with close, end, start and meal times as strings, implementing
 * OpenTimeLike; same fields and text form as BusinessHours.
 */
package app.order3

import app.model3.OpenTimeLike

data class OpenTime3(
    override val closeTime: String,
    override val endTime: String,
    override val id: String,
    override val mealTime: String,
    val name: String,
    override val startTime: String
) : OpenTimeLike {
    override fun toString() =
        "OpenTime(closeTime=$closeTime, endTime=$endTime, id=$id, mealTime=$mealTime, name=$name, startTime=$startTime)"
}
