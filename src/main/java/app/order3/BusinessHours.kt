/*
 * One named opening period with start, end, close and meal times held as strings.
 */
package app.order3

import app.model3.OpenTimeLike

data class BusinessHours(
    override val closeTime: String,
    override val endTime: String,
    override val id: String,
    override val mealTime: String,
    val name: String,
    override val startTime: String
) : OpenTimeLike {
    /**
     * Prints under the OpenTime label, like OpenTime3.
     */
    override fun toString() =
        "OpenTime(closeTime=$closeTime, endTime=$endTime, id=$id, mealTime=$mealTime, name=$name, startTime=$startTime)"
}
