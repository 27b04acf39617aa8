package app.request

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class ClientMemberState(val rawValue: String) {
    VERIFICATION_STATE_PENDDING("VERIFICATION_STATE_PENDDING"),
    UNKNOWN__("UNKNOWN__");
}
