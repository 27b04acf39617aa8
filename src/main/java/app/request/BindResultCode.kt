package app.request

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class BindResultCode(val rawValue: String) {
    RESULT_CODE_OK("RESULT_CODE_OK"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): BindResultCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
