package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class ItemType(val rawValue: String) {
    ServeQuick("ServeQuick"),
    SmartBuffet("SmartBuffet"),
    SubjectToSite("SubjectToSite"),
    Unknown("Unknown"),
    WaitingNumberWithGreen("WaitingNumberWithGreen"),
    WaitingNumberWithRed("WaitingNumberWithRed"),
    WaitingNumberWithYellow("WaitingNumberWithYellow"),
    UNKNOWN__("UNKNOWN__")
}
