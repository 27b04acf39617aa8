package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class OperatingStatus(val rawValue: String) {
    Closed("Closed"),
    ClosedByNoMenu("ClosedByNoMenu"),
    Opening("Opening"),
    UNKNOWN__("UNKNOWN__")
}
