package app.request

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class TermsState(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");
}
