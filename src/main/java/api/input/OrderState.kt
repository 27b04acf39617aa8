package api.input

/**
 * A GraphQL enum of the schema (a restaurant's ordering state, the constants app.ui4.OrderStateSwitchMap
 * maps); a raw value the app does not know reads as UNKNOWN__.
 */
enum class OrderState(val rawValue: String) {
    AboutToOrder("AboutToOrder"),
    Closed("Closed"),
    Opening("Opening"),
    ServeQuick("ServeQuick"),
    SmartBuffet("SmartBuffet"),
    SubjectToSite("SubjectToSite"),
    Unknown("Unknown"),
    WaitingNumberWithGreen("WaitingNumberWithGreen"),
    WaitingNumberWithRed("WaitingNumberWithRed"),
    WaitingNumberWithYellow("WaitingNumberWithYellow"),
    UNKNOWN__("UNKNOWN__")
}
