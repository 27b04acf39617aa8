package app.model4

data class DineInTime(
    val endTime: String,
    val startTime: String,
    val enabled: Boolean
) {
    // Hash and string form list the fields with enabled first.
    override fun hashCode(): Int {
        // Uses the same three fields as the generated equals, so equal values hash equal; Int
        // overflow wraps.
        var result = enabled.hashCode()
        result = result * 31 + endTime.hashCode()
        return result * 31 + startTime.hashCode()
    }

    override fun toString(): String =
        "DineInTime(enabled=$enabled, endTime=$endTime, startTime=$startTime)"
}
