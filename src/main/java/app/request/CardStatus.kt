package app.request

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class CardStatus(val rawValue: String) {
    CARD_STATUS_CLOSED("CARD_STATUS_CLOSED"),
    CARD_STATUS_OPENED("CARD_STATUS_OPENED"),
    UNKNOWN__("UNKNOWN__");
}
