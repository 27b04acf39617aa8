/*
 * Holds time strings for one id. Every field except name comes from OpenTimeLike or OpenTimeView,
 * and toString prints all six fields under the name OpenTime.
 */
package app.order3

import app.model3.OpenTimeLike
import app.model3.OpenTimeView

data class OpenTime6(
    override val closeTime: String,
    override val endTime: String,
    override val id: String,
    override val mealTime: String,
    val name: String,
    override val startTime: String
) : OpenTimeLike, OpenTimeView {
    override fun toString(): String =
        "OpenTime(closeTime=$closeTime, endTime=$endTime, id=$id, mealTime=$mealTime, name=$name, startTime=$startTime)"
}
