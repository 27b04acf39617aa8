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
)
