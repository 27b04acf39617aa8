package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class ButtonType(val rawValue: String) {
    Pay("Pay"),
    PickUp("PickUp"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ButtonType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
