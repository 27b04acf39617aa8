/*
 * Opening-time record with id, mealTime and start, end and close times kept as unparsed strings;
 * name is the one field not overriding OpenTimeLike or OpenTimeView.
 */
package app.order3

import app.model3.OpenTimeLike
import app.model3.OpenTimeView

data class OpenTime4(
    override val closeTime: String,
    override val endTime: String,
    override val id: String,
    override val mealTime: String,
    val name: String,
    override val startTime: String,
) : OpenTimeLike, OpenTimeView {

    override fun toString(): String =
        "OpenTime(closeTime=$closeTime, endTime=$endTime, id=$id, mealTime=$mealTime, name=$name, startTime=$startTime)"
}
