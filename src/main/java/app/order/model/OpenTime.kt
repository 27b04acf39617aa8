package app.order.model

data class OpenTime(
    val closeTime: Long,
    val endTime: Long,
    val mealTime: Long,
    val startTime: Long,
    val id: String
) {
    /** The meal plan openers' names for [id], [startTime] and [endTime]. */
    val openTimeId: String get() = id
    val openTimeStart: Long get() = startTime
    val openTimeEnd: Long get() = endTime

    // Fields are combined in the order closeTime, endTime, id, mealTime, startTime.
    override fun hashCode(): Int {
        // Equal instances still hash alike because every field is mixed in, and Int overflow from
        // multiplying by 31 wraps rather than failing.
        var result = closeTime.hashCode()
        result = result * 31 + endTime.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + mealTime.hashCode()
        result = result * 31 + startTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenTime(closeTime=${ closeTime }, endTime=${ endTime }, id=${ id }, mealTime=${ mealTime }, startTime=${ startTime })"
    }
}
