package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class PlateMode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun withRawValue(rawValue: String): PlateMode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
