package app.request

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class AccountState(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun instance(rawValue: String): AccountState = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
