package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class ListType(val rawValue: String) {
    ClientNotification("ClientNotification"),
    Survey("Survey"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ListType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
