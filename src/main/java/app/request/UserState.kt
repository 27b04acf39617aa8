package app.request

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class UserState(val rawValue: String) {
    USER_STATE_FROZEN("USER_STATE_FROZEN"),
    UNKNOWN__("UNKNOWN__");
}
