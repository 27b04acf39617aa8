package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class AckType(val rawValue: String) {
    Click("Click"),
    Receive("Receive"),
    UNKNOWN__("UNKNOWN__")
}
