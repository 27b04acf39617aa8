package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class StatusType(val rawValue: String) {
    Default("Default"),
    PaymentCountdown("PaymentCountdown"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): StatusType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
