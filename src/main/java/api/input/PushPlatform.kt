package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class PushPlatform(val rawValue: String) {
    TPNS("TPNS"),
    UNKNOWN__("UNKNOWN__")
}
