/*
 * Holds a dine-in window as start and end strings plus an enabled flag.
 */
package app.order.model

data class DineInTime(
    val endTime: String,
    val startTime: String,
    val enabled: Boolean
) {
    // Fields are combined in the order enabled, endTime, startTime.
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = result * 31 + endTime.hashCode()
        result = result * 31 + startTime.hashCode()
        return result
    }

    /**
     * Lists fields in the same order as hashCode, not declaration order.
     */
    override fun toString(): String {
        return "DineInTime(enabled=${ enabled }, endTime=${ endTime }, startTime=${ startTime })"
    }
}
