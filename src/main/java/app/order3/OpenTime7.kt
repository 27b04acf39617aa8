/*
 * Holds one entry's close, end, start and meal times as strings, and toString prints it as
 * OpenTime. name lacks override, so it is the one field that belongs to neither OpenTimeLike nor
 * OpenTimeDetails.
 */
package app.order3

import app.model3.OpenTimeLike
import app.model3.OpenTimeDetails

data class OpenTime7(
    override val closeTime: String,
    override val endTime: String,
    override val id: String,
    override val mealTime: String,
    val name: String,
    override val startTime: String
) :
    OpenTimeLike,
    OpenTimeDetails {
    override fun toString(): String {
        return "OpenTime(closeTime=$closeTime, endTime=$endTime, id=$id, mealTime=$mealTime, name=$name, startTime=$startTime)"
    }
}
