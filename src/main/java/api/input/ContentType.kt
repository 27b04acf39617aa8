package api.input

/**
 * A GraphQL enum of the schema (a day's order content); a raw value the app does not know reads as UNKNOWN__.
 */
enum class ContentType(val rawValue: String) {
    Survey("Survey"),
    UNKNOWN__("UNKNOWN__")
}
