package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class OrderType2(val rawValue: String) {
    OrderAftersaleDetail("OrderAftersaleDetail"),
    OrderDetail("OrderDetail"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__")
}
