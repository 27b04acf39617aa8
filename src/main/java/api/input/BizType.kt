package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class BizType(val rawValue: String) {
    Cafeteria("Cafeteria"),
    Takeaway("Takeaway"),
    UNKNOWN__("UNKNOWN__")
}
