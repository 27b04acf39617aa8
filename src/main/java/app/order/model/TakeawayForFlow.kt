package app.order.model

/**
 * multiTime is optional and defaults to false; the other fields must be supplied.
 */
data class TakeawayForFlow(
    val name: String,
    val multiTime: Boolean = false,
    val dayBefore: Int,
    val closeTime: String,
    val targetTime: String
) {
    /** The meal card's takeaway rows give the plan's name, days and times, with one closing time. */
    constructor(name: String, dayBefore: Int, closeTime: String, targetTime: String) : this(name, false, dayBefore, closeTime, targetTime)
}
