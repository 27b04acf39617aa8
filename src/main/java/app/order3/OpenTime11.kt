/*
 * Named time window implementing OpenTimeLike; only name is not an override, and toString prints
 * the record under the name OpenTime.
 */
package app.order3

import app.model3.OpenTimeLike

data class OpenTime11(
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
