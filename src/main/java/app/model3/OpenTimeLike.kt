package app.model3

/**
 * Times, weekday and period are plain Strings; nothing here parses them.
 */
interface OpenTimeLike {
    val closeTime: String
    val endTime: String
    val id: String
    val mealTime: String
    val startTime: String
}
