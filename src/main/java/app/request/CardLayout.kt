package app.request

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class CardLayout(val rawValue: String) {
    CARD_INFO_LAYOUT_HORIZONTAL("CARD_INFO_LAYOUT_HORIZONTAL"),
    CARD_INFO_LAYOUT_VERTICAL("CARD_INFO_LAYOUT_VERTICAL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): CardLayout = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
