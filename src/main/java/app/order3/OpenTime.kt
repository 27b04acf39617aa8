package app.order3

import app.model3.OpenTimeLike
import app.model3.TimeRangeLike

/**
 * Times are kept as strings; no format or ordering is checked here.
 */
data class OpenTime(
    override val closeTime: String,
    override val endTime: String,
    override val id: String,
    override val mealTime: String,
    val name: String,
    override val startTime: String
) : OpenTimeLike, TimeRangeLike
