package app.model3

/**
 * Adds getId() to OpenTimeLike; OpenTimeLabel has no id accessor.
 */
interface OpenTimeView : OpenTimeLike {
    override val closeTime: String
    override val endTime: String
    override val id: String
    override val mealTime: String
    override val startTime: String
}
