package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class MenuSelectMode(val rawValue: String) {
    AllowSelect("AllowSelect"),
    NotAllowSelectAndButtonText("NotAllowSelectAndButtonText"),
    Text("Text"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): MenuSelectMode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
