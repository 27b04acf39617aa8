package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class CallStatus(val rawValue: String) {
    CallCompleted("CallCompleted"),
    Calling("Calling"),
    None("None"),
    OrderCompleted("OrderCompleted"),
    Preparing("Preparing"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): CallStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
