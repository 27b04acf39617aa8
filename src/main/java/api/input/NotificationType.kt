package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class NotificationType(val rawValue: String) {
    ServeQuick("ServeQuick"),
    SubjectToSite("SubjectToSite"),
    Unknown("Unknown"),
    WaitingNumberWithGreen("WaitingNumberWithGreen"),
    WaitingNumberWithRed("WaitingNumberWithRed"),
    WaitingNumberWithYellow("WaitingNumberWithYellow"),
    UNKNOWN__("UNKNOWN__")
}
