package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class DisplayType(val rawValue: String) {
    Ash("Ash"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): DisplayType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
